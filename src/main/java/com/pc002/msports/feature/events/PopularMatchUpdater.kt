/*
 * Refreshes a popular match's odds against the given competitions and bet cart, throttled per
 * event by the view model's latestPopularMatchMap. That map holds the last refreshed match for
 * each event and the time it was stored. update reads the entry, calls updateOddsForPopularMatch
 * with a canUpdate flag, and writes a new entry only when the throttle window has passed.
 */
package com.pc002.msports.feature.events

import com.google.common.collect.HashBasedTable
import com.pc002.msports.data.mapper.updateOddsForPopularMatch
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.PopularMatch

internal class PopularMatchUpdater(
    private val model: EventCompetitionViewModel,
    private val competitions: List<EventCompetition>,
    private val eventCart: HashBasedTable<String, String, out SingleBetBundle?>,
) {
    suspend fun update(match: PopularMatch): PopularMatch {
        // With no stored entry, the match itself is the baseline and its time is 0, so the first
        // call passes the 2-second check.
        val pair = model.latestPopularMatchMap[match.eventId] ?: (match to 0L)
        val latest = pair.first
        val latestTime = pair.second

        val currentTimeMillis = System.currentTimeMillis()
        // Odds of an event are refreshed at most once every 2 seconds
        val canUpdate = currentTimeMillis - latestTime >= 2000L

        val newMatch = updateOddsForPopularMatch(
            match,
            competitions,
            eventCart,
            latest,
            canUpdate
        )

        // The timestamp resets only on a permitted refresh. For example, after a refresh at 10000
        // ms, calls every 500 ms leave the entry unchanged until 12000 ms.
        if (canUpdate) {
            model.latestPopularMatchMap[newMatch.eventId] =
                newMatch to currentTimeMillis
        }

        return newMatch
    }
}
