/*
 * Shows date filters as a horizontal list and colors the one equal to selectedDate as chosen.
 * Creating the adapter attaches it, with a centering snap layout manager, to the given
 * RecyclerView. Taps pass the item and its position to onItemClick. The adapter never changes
 * selectedDate itself, so callers must set it and refresh the list.
 */
package com.pc002.msports.feature.event_list_setting.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.CenterSmoothSnapLinearLayout
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemEventListDateFilterBinding
import com.pc002.msports.ext.setSingleClickListener

class DateFilterAdapter(
    rvDateFilter: RecyclerView,
    var selectedDate: CommonEventDateFilter?,
    var onItemClick: (it: CommonEventDateFilter, index: Int) -> Unit
): NeoDataBoundBindingAdapter<CommonEventDateFilter, ItemEventListDateFilterBinding>() {
    init {
        rvDateFilter.adapter = this
        rvDateFilter.layoutManager = CenterSmoothSnapLinearLayout(rvDateFilter.context, RecyclerView.HORIZONTAL, false)
    }

    inner class EventListDateFilterViewHolder(binding: ItemEventListDateFilterBinding) : NeoDataBoundBindingViewHolder<CommonEventDateFilter, ItemEventListDateFilterBinding>(binding) {
        init {
            binding.root.setSingleClickListener {
                // A tap can arrive while the holder is detached or mid-layout, when the position
                // is NO_POSITION and indexing data would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSingleClickListener
                onItemClick(data[adapterPosition], adapterPosition)
            }
        }
        override fun onBind(item: CommonEventDateFilter) {
            // The fixed width applies only when customWidthItem is set. Rows already bound keep
            // their old width until they rebind.
            customWidthItem?.let {
                val layoutParams = mBinding.root.layoutParams
                layoutParams.width = it
                mBinding.root.layoutParams = layoutParams
            }
            mBinding.apply {
                tvDate.text = item.displayDate
                // Data class equality: a separate object with the same type and strings also shows
                // as selected.
                if (selectedDate == item) {
                    tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_414655))
                } else {
                    tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_98A7B5))
                }
            }
        }
    }

    var customWidthItem: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeoDataBoundBindingViewHolder<CommonEventDateFilter, ItemEventListDateFilterBinding> {
        return EventListDateFilterViewHolder(
            ItemEventListDateFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
