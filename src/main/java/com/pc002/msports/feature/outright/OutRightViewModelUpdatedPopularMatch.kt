/*
 * Throttles per-event popular-match odds refreshes, caching the last refreshed match and its time
 * in latestPopularMatchMap for updateOddsForPopularMatch.
 */
package com.pc002.msports.feature.outright

import com.google.common.collect.HashBasedTable
import com.pc002.msports.data.mapper.updateOddsForPopularMatch
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.PopularMatch

internal suspend fun OutRightViewModel.updatedPopularMatch(
    match: PopularMatch,
    competitions: List<EventCompetition>,
    eventCart: HashBasedTable<String, String, SingleBetBundle>,
): PopularMatch {
    // Unseen events use the incoming match at time 0, so they refresh at once.
    val (latestMatch, latestTime) = latestPopularMatchMap[match.eventId] ?: Pair(match, 0L)

    val currentMillis = System.currentTimeMillis()
    // The stored match is refreshed at most once every two seconds
    val shouldUpdate = currentMillis - latestTime >= 2000

    val updatedMatch = updateOddsForPopularMatch(match, competitions,
        eventCart,
        latestMatch,
        shouldUpdate,)

    if (shouldUpdate) {
        // Stored only when refreshed: after a refresh at 1000 ms, a call at 2500 ms keeps the old
        // entry.
        latestPopularMatchMap[updatedMatch.eventId] = Pair(updatedMatch, currentMillis)
    }

    return updatedMatch
}
