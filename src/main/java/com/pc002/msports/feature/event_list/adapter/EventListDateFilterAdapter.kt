/*
 * Renders single date filter chips and reports taps on them. The click listener is installed once
 * per view holder in onCreateViewHolder. At click time it looks up the tapped item by the holder's
 * current position, passes the item and that position to onItemClick, then refreshes every row.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemEventListDateFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter
import com.pc002.msports.feature.event_list.viewholder.EventListDateFilterViewHolder

class EventListDateFilterAdapter(
    var onItemClick: (EventDateFilter, Int) -> Unit,
) : NeoDataBoundBindingAdapter<EventDateFilter, ItemEventListDateFilterBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<EventDateFilter, ItemEventListDateFilterBinding> {
        val binding = ItemEventListDateFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = EventListDateFilterViewHolder(binding)
        binding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(view: View) {
                // NO_POSITION means the holder is no longer tied to an item, for example removed
                // or awaiting layout, so the tap is ignored rather than indexing data with -1.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = data[position]
                // onItemClick is read when the tap happens, so assigning a new lambda to the var
                // also applies to rows already created.
                onItemClick(item, position)
                // Rebinds all rows after the callback so any change it made to the items shows on
                // every chip.
                notifyDataSetChanged()
            }
        })
        return holder
    }
}
