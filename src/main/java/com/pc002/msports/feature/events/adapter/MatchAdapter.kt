/*
 * Supplies match rows to a list by building one MatchViewHolder per row from a single layout and
 * handing each holder the timer, a shared recycled view pool and the click callbacks. The odd and
 * event-type callbacks are wrapped. The adapter first writes the change into the item at the
 * clicked position, then forwards the event along with the current list and that position. When a
 * row is recycled, its holder's timer is stopped.
 */
package com.pc002.msports.feature.events.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemEventListMatchBinding
import com.pc002.msports.feature.events.adapter.diffUtils.EventMatchDiffCallback
import com.pc002.msports.feature.events.adapter.viewholders.match.MatchViewHolder
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.RBTime

class MatchAdapter(
    private val rbTimer: RBTime,
    private val onMatchClick: (EventMatch) -> Unit,
    private val onOddClick: (EventMatch, Odds, View, List<EventMatch>, Int) -> Unit,
    private val onFavorite: (EventMatch) -> Unit,
    private val onEventTypeChange: (EventMatch, EventType, List<EventMatch>, Int) -> Unit,
    private val isNewbie: Boolean = false
) : BaseListAdapter<EventMatch>(EventMatchDiffCallback()) {

    // Recycled view pool shared by all match view holders of this adapter
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val binding = ItemEventListMatchBinding.inflate(layoutInflater, parent, false)

        return MatchViewHolder(
            binding,
            rbTimer,
            sharedPool,
            onMatchClick,
            { eventMatch, odds, view, position, updateList ->
                //current item in list
                val constMatch: EventMatch = getItem(position)
                // The item is changed in place inside currentList before forwarding, so the list
                // the caller receives already carries the updated odd groups.
                constMatch.eventOddGroups = updateList
                onOddClick(eventMatch, odds, view, currentList, position)
            },
            onFavorite,
            { eventMatch, eventType, position ->
                getItem(position).eventType = eventType
                // Assigning the event type before the callback means the forwarded currentList
                // already shows the new type at that position.
                onEventTypeChange(eventMatch, eventType, currentList, position)
            },
            isNewbie
        )
    }

    /**
     * Every holder built in onCreateViewHolder is a MatchViewHolder, so the cast holds for rows
     * from this adapter.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as MatchViewHolder).stopTimer()
    }

    companion object {
        /**
         * Because this lives in the companion object, one value is shared by every MatchAdapter
         * instance; it starts as UN_KNOWN.
         */
        var selectedSportType: SportType = SportType.UN_KNOWN

    }
}
