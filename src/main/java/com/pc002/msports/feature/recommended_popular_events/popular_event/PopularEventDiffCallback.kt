/*
 * Lets a list diff treat popular events with the same eventId as one item, and redraw them when
 * the models differ by equals.
 */
package com.pc002.msports.feature.recommended_popular_events.popular_event

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.model.popular_events.PopularEventModel

class PopularEventDiffCallback : DiffUtil.ItemCallback<PopularEventModel>() {
    override fun areItemsTheSame(oldItem: PopularEventModel, newItem: PopularEventModel): Boolean =
        oldItem.eventId == newItem.eventId

    override fun areContentsTheSame(oldItem: PopularEventModel, newItem: PopularEventModel): Boolean = oldItem == newItem
}
