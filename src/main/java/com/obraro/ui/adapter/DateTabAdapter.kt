package com.obraro.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.CustomviewActivityTransferTypeButtonBinding
import com.obraro.`object`.DateTab

/**
 * The adapter for date tab selection buttons at RecyclerView which will handle the resize of the button it self.
 * It needs to override and implement the method [getSelectedDate]
 **/
abstract class DateTabAdapter : PeasyRecyclerView.HorizontalList<DateTab> {
    /**
     * A [Double] variable which stores the total width of the container that display the [RecyclerView].
     * Will be used for the button's resize and displacement purpose.
     * **/
    private var containerWidth: Double = 0.0

    /**
     * Takes the caller's list as the data set; the selected tab is chosen by [getSelectedDate].
     */
    protected constructor(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<DateTab>?) : super(
        context,
        recyclerView,
        arrayList
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        //Get the container's width
        containerWidth = (parent.measuredWidth - parent.paddingStart * 2).toDouble()
        val binding = CustomviewActivityTransferTypeButtonBinding.inflate(inflater, parent, false)
        return DateTypeViewHolder(binding)
    }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: DateTab) {
        if (holder is DateTypeViewHolder) {
            holder.binding.dateTypeTextView.setText(item.title)
            // Identity comparison, so only the exact instance returned by getSelectedDate shows as
            // selected.
            holder.binding.dateTypeTextView.isSelected = item === getSelectedDate()
            val layoutParams = holder.binding.dateTypeTextView.layoutParams
            // Buttons share 90% of the container width. For example, 1000px and 4 tabs gives 225px
            // each, 900px in total.
            layoutParams.width = (containerWidth * 0.9 / itemCount).toInt()
            holder.binding.dateTypeTextView.layoutParams = layoutParams
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The remaining 10% is split over the gaps between buttons. For example, 1000px
                // and 4 tabs gives 33px after each of the first three. With one tab the divisor is
                // zero, but that tab is the last, so no offset is set.
                val offset = containerWidth * 0.1 / (itemCount - 1)
                if (parent.getChildAdapterPosition(view) != lastItemIndex)
                    outRect.set(0, 0, offset.toInt(), 0)
            }
        })
    }

    override fun getItemViewType(position: Int, item: DateTab): Int {
        // Return the type of view in this position, since only one style, return 0 is ok
        return 0
    }

    /**
     * Need to override when subclass implements this class
     * **/
    protected abstract fun getSelectedDate(): DateTab?

    /**
     * ViewHolder class for [DateTypeViewHolder]
     * **/
    private inner class DateTypeViewHolder(val binding: CustomviewActivityTransferTypeButtonBinding) :
        PeasyViewHolder(binding.root)
}
