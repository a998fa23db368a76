/*
 * Diffs EventMatch rows for a RecyclerView: a row keeps its identity through eventId and counts as
 * unchanged when equals holds. Otherwise it gets a payload with one string tag for each tracked
 * field that differs. The tags let a holder update only the affected views, and when no tracked
 * field differs the base payload of null asks for a full rebind.
 */
package com.pc002.msports.feature.events.adapter.diffUtils

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.events.uimodel.EventMatch

/**
 * for [EventMatch]
 */
class EventMatchDiffCallback : DiffUtil.ItemCallback<EventMatch>() {
    /**
     * Keyed on eventId, so a live update to time, score or odds arrives as a change to the same
     * row rather than as a new one.
     */
    override fun areItemsTheSame(oldItem: EventMatch, newItem: EventMatch): Boolean {
        return oldItem.eventId == newItem.eventId
    }

    override fun areContentsTheSame(oldItem: EventMatch, newItem: EventMatch): Boolean {
        return oldItem == newItem
    }


    override fun getChangePayload(
        oldItem: EventMatch,
        newItem: EventMatch
    ): Any? {
        // Every differing tracked field adds its own tag, so a goal that also moves the clock
        // gives both the timer tag and the home or away score tag.
        val payload = mutableListOf<String>()

        // timer change
        if (oldItem.eventTime != newItem.eventTime) {
            payload.add(MATCH_TIMER_CHANGE)
        }
        // home score
        if (oldItem.homeScore != newItem.homeScore) {
            payload.add(MATCH_HOME_SCORE_CHANGE)
        }
        // away score
        if (oldItem.awayScore != newItem.awayScore) {
            payload.add(MATCH_AWAY_SCORE_CHANGE)
        }
        // has live stream change
        if (oldItem.hasLiveStream != newItem.hasLiveStream) {
            payload.add(MATCH_LIVE_STEAMING_CHANGE)
        }
        // has visualization change
        if (oldItem.hasVisualization != newItem.hasVisualization) {
            payload.add(MATCH_VISUALIZATION_CHANGE)
        }
        // has corner change
        if (oldItem.extraInfo?.hasCorner != newItem.extraInfo?.hasCorner) {
            payload.add(MATCH_CORNER_CHANGE)
        }
        // total odds number change
        if (oldItem.totalMarketLineCount != newItem.totalMarketLineCount) {
            payload.add(MATCH_TOTAL_ODDS_NUMBER_CHANGE)
        }
        // last score change
        if (oldItem.lastScore != newItem.lastScore) {
            payload.add(MATCH_LAST_SCORE_CHANGE)
        }
        // sum score change
        if (oldItem.sumScore != newItem.sumScore) {
            payload.add(MATCH_SUM_SCORE_CHANGE)
        }

        // odds group change
        if (oldItem.eventOddGroups != newItem.eventOddGroups) {
            // Odds groups are compared with equals on the whole value, so a change anywhere inside
            // any group adds just this one tag.
            payload.add(MATCH_ODDS_GROUP_CHANGE)
        }

        // When no tag was added, a difference in an untracked field falls back to the base result,
        // null, which triggers a full rebind.
        return if (payload.isNotEmpty()) {
            payload
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }

    companion object {
        const val MATCH_TIMER_CHANGE = "MATCH_TIMER_CHANGE"
        const val MATCH_HOME_SCORE_CHANGE = "MATCH_HOME_SCORE_CHANGE"
        const val MATCH_AWAY_SCORE_CHANGE = "MATCH_AWAY_SCORE_CHANGE"
        const val MATCH_LIVE_STEAMING_CHANGE = "MATCH_LIVE_STEAMING_CHANGE"
        const val MATCH_VISUALIZATION_CHANGE = "MATCH_VISUALIZATION_CHANGE"
        const val MATCH_CORNER_CHANGE = "MATCH_CORNER_CHANGE"
        const val MATCH_TOTAL_ODDS_NUMBER_CHANGE = "MATCH_TOTAL_ODDS_NUMBER_CHANGE"
        const val MATCH_LAST_SCORE_CHANGE = "MATCH_LAST_SCORE_CHANGE"
        const val MATCH_SUM_SCORE_CHANGE = "MATCH_SUM_SCORE_CHANGE"
        const val MATCH_ODDS_GROUP_CHANGE = "MATCH_ODDS_GROUP_CHANGE"
    }
}
