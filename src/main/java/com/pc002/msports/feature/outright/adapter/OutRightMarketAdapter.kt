/*
 * Lists outright events for a market in a RecyclerView, diffing submitted lists of outright items
 * with DiffUtil. Every position reports view type 0 and gets an OutRightEventListViewHolder, which
 * receives the sport domain and the click, title and selection callbacks, and each bind hands it
 * the item at that position as an event. The diff callback matches rows by outRightType, then
 * checks content by item kind: events field by field, status groups by equals.
 */
package com.pc002.msports.feature.outright.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.databinding.ItemOutrightCompetitionNameBinding
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightEventModel
import com.pc002.msports.feature.outright.OutRightEventStatusGroup
import com.pc002.msports.feature.outright.adapter.viewholders.OutRightEventListViewHolder

class OutRightMarketAdapter(
    private val sportDomain: String,
    private val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> },
    private val onEventTitleOnClickListener: (OutRightEventModel) -> Unit,
    private val onSelected: (OutRightEventModel) -> Unit
) : ListAdapter<IEventListOutRightItem, RecyclerView.ViewHolder>(diffUtil) {

    // One row layout serves every item, so the viewType passed to onCreateViewHolder is always 0.
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOutrightCompetitionNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutRightEventListViewHolder(
            binding, onSelectionItemClick, sportDomain, onEventTitleOnClickListener, onSelected
        )
    }

    // Only OutRightEventModel items can be bound; any other item in the list, such as an
    // OutRightEventStatusGroup, makes this cast throw a ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OutRightEventListViewHolder).onBind(getItem(position) as OutRightEventModel)
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<IEventListOutRightItem>() {
            override fun areItemsTheSame(
                oldItem: IEventListOutRightItem,
                newItem: IEventListOutRightItem
            ): Boolean {
                // Items of the same outRightType count as the same row. For example, two events of
                // one type with different ids pass here, then fail on id in areContentsTheSame, so
                // DiffUtil reports a change in place rather than a removal and insertion.
                return oldItem.outRightType == newItem.outRightType
            }

            override fun areContentsTheSame(
                oldItem: IEventListOutRightItem,
                newItem: IEventListOutRightItem
            ): Boolean {
                if (oldItem is OutRightEventStatusGroup && newItem is OutRightEventStatusGroup) {
                    return (oldItem) == (newItem)
                } else if (oldItem is OutRightEventModel && newItem is OutRightEventModel) {
                    // Events are compared on these fields only. Odds are compared in selection
                    // order, so reordered odds, such as [2.5, 1.8] and [1.8, 2.5], count as
                    // changed. Changes to fields not listed here do not rebind
                    // the row.
                    return (oldItem.isExpanded == newItem.isExpanded)
                            && (oldItem.isSelected == newItem.isSelected)
                            && (oldItem.id == newItem.id)
                            && (oldItem.title == newItem.title)
                            && (oldItem.oREventNames.map { it.oddsValue } ==
                        newItem.oREventNames.map { it.oddsValue })
                            && (oldItem.selectedEvent?.title == newItem.selectedEvent?.title)
                }
                // Reached when the two items are of different kinds, or of another
                // IEventListOutRightItem kind; they are then compared with equals.
                return oldItem == newItem
            }
        }
    }
}
