/*
 * Tells a RecyclerView's DiffUtil how EventCompetition rows relate between two lists. Rows are
 * matched by id, compared with equals, and, when a matched row changed, given a list of string
 * tags naming the changed fields. DiffUtil asks for that list only after areItemsTheSame is true
 * and areContentsTheSame is false, and the list reaches the adapter's bind call as a payload so a
 * holder can redraw just those parts.
 */
package com.pc002.msports.feature.events.adapter.diffUtils

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.events.uimodel.EventCompetition

/**
 * for [EventCompetition]
 */
class EventCompetitionDiffCallback : DiffUtil.ItemCallback<EventCompetition>() {
    /**
     * Matching on id alone lets a competition whose fields changed count as the same row, updated
     * in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: EventCompetition, newItem: EventCompetition): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EventCompetition, newItem: EventCompetition): Boolean {
        return oldItem == newItem
    }

    /**
     * this method will be called to notify changes
     * by: [newItem]
     * to: [oldItem] viewholder's item
     * there are two types of change that send payload,
     * 1- state change: (expand, expand icon, is selected, status)
     * 2- data change: (event type, event matches)
     */
    override fun getChangePayload(
        oldItem: EventCompetition,
        newItem: EventCompetition
    ): Any? {
        val payload = mutableListOf<String>()

        if (oldItem.isSelected != newItem.isSelected) {
            payload.add(EVENT_COMPETITION_IS_SELECTED_CHANGE)
        }

        if (oldItem.status != newItem.status) {
            payload.add(EVENT_COMPETITION_STATUS_CHANGE)
        }

        if (oldItem.isExpanded != newItem.isExpanded) {
            payload.add(EVENT_COMPETITION_EXPAND_CHANGE)
        }

        if (oldItem.isDisplayExpandIcon != newItem.isDisplayExpandIcon) {
            payload.add(EVENT_COMPETITION_DISPLAY_EXPAND_ICON_CHANGE)
        }

        // When the two match lists also compare unequal, as lists of different sizes do, both this
        // tag and the matches tag below are sent; for example 3 matches becoming 4 yields both.
        if (oldItem.eventMatches.size != newItem.eventMatches.size) {
            payload.add(EVENT_COMPETITION_TOURNAMENT_COUNT_CHANGE)
        }

        if (oldItem.eventType != newItem.eventType) {
            payload.add(EVENT_COMPETITION_EVENT_TYPE_CHANGE)
        }

        if (oldItem.eventMatches != newItem.eventMatches) {
            payload.add(EVENT_COMPETITION_EVENT_MATCHES_CHANGE)
        }

        // An empty list means the contents differ only in fields not checked here, and the base
        // result, null, makes the holder rebind in full.
        return if (payload.isNotEmpty()) {
            payload
        } else {
            super.getChangePayload(oldItem, newItem)
        }

    }

    companion object {
        const val EVENT_COMPETITION_IS_SELECTED_CHANGE = "EVENT_COMPETITION_IS_SELECTED_CHANGE"
        const val EVENT_COMPETITION_STATUS_CHANGE = "EVENT_COMPETITION_STATUS_CHANGE"
        const val EVENT_COMPETITION_EVENT_TYPE_CHANGE = "EVENT_COMPETITION_EVENT_TYPE_CHANGE"
        const val EVENT_COMPETITION_EXPAND_CHANGE = "EVENT_COMPETITION_EXPAND_CHANGE"
        const val EVENT_COMPETITION_DISPLAY_EXPAND_ICON_CHANGE = "EVENT_COMPETITION_DISPLAY_EXPAND_ICON_CHANGE"
        const val EVENT_COMPETITION_EVENT_MATCHES_CHANGE = "EVENT_COMPETITION_EVENT_MATCHES_CHANGE"
        const val EVENT_COMPETITION_TOURNAMENT_COUNT_CHANGE = "EVENT_COMPETITION_TOURNAMENT_COUNT_CHANGE"
    }
}
