/*
 * Shows competitions in a RecyclerView with one CompetitionEventListViewHolder per item, built
 * from the same title binding whatever the viewType. BaseListAdapter diffs items using
 * EventCompetitionDiffCallback. The odds-click and event-type callbacks from the holder first
 * write the holder's new match list into the adapter item at that position. They then forward to
 * the constructor callbacks.
 */
package com.pc002.msports.feature.events.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemEventCompetitionTitleBinding
import com.pc002.msports.feature.events.adapter.diffUtils.EventCompetitionDiffCallback
import com.pc002.msports.feature.events.adapter.viewholders.competition.CompetitionEventListViewHolder
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.RBTime

class EventListAdapter(
    private var rbTime: RBTime,
    val onClickCompetitionTittle: (Boolean, EventCompetition) -> Unit,
    val onOddsClick: (eventId: String, odds: Odds, view: View) -> Unit,
    private val onMatchClick: (match: EventMatch) -> Unit = { },
    private val onFavoriteClick: (match: EventMatch) -> Unit = {},
    private val onSelected: (EventCompetition) -> Unit,
    private val onEventTypeChange: (EventCompetition) -> Unit
) :
    BaseListAdapter<EventCompetition>(EventCompetitionDiffCallback()) {

    // Only holders created after this call get the new rbTime. Existing holders keep the value
    // they were built with.
    fun setRbTime(rbTime: RBTime) {
        this.rbTime = rbTime
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every adapter instance. It starts as
         * UN_KNOWN.
         */
        var selectedSportType = SportType.UN_KNOWN
    }

    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemEventCompetitionTitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        // getItem uses the position the holder supplies, so that position must index the adapter's
        // current list. A title click always reports false together with that item.
        return CompetitionEventListViewHolder(binding, rbTime, onMatchClick, { _, eventMatch, odds, view, newList, position ->
            getItem(position).eventMatches = newList
            // The item's eventMatches has already been replaced in place, so later reads of this
            // item see the updated matches.
            onOddsClick(eventMatch.eventId, odds, view)
        }, { position ->
            onClickCompetitionTittle(false, getItem(position))
        },
            onFavoriteClick, onSelected, { competition, _, _, newList, position ->
                getItem(position).eventMatches = newList
                // The callback receives a copy carrying newList, while the stored item was mutated
                // in place just above.
                onEventTypeChange(
                    competition.copy(
                        eventMatches = newList
                    )
                )
            }
        )
    }
}
