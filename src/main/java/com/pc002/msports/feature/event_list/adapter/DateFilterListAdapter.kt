/*
 * Shows a whole list of EventDateFilter items as one row whose content is a horizontal
 * RecyclerView. When a row's view holder is created, it attaches this adapter's single
 * EventListDateFilterAdapter and a CenterSmoothSnapLinearLayout. Binding the row hands the list to
 * that inner adapter, and date taps go from it straight to onItemClickListener.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.CenterSmoothSnapLinearLayout
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemDateFilterListBinding
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

class DateFilterListAdapter(
    onItemClickListener: (EventDateFilter, Int) -> Unit,
) : NeoDataBoundBindingAdapter<List<EventDateFilter>, ViewDataBinding>() {
    /**
     * Created once per outer adapter, and every row's RecyclerView is given this same instance, so
     * all rows share one set of date items.
     */
    private val dateFilterAdapter = EventListDateFilterAdapter(
        onItemClickListener
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<List<EventDateFilter>, out ViewDataBinding> {
        val binding = ItemDateFilterListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateFilterListViewHolder(binding)
    }

    inner class DateFilterListViewHolder(binding: ItemDateFilterListBinding) :
        NeoDataBoundBindingViewHolder<List<EventDateFilter>, ItemDateFilterListBinding>(binding) {
        /**
         * Set up once at creation rather than in onBind, so rebinding a row swaps the data without
         * replacing the adapter or layout manager.
         */
        init {
            mBinding.rvDateFilter.apply {
                adapter = dateFilterAdapter
                layoutManager =
                    CenterSmoothSnapLinearLayout(
                        context,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
            }
        }

        override fun onBind(item: List<EventDateFilter>) {
            // toMutableList builds a new list, so the inner adapter does not hold the outer item's
            // list object.
            dateFilterAdapter.setData(item.toMutableList())
        }
    }
}
