/*
 * Declares the competition-filter queries: competition counts for an event date, and match-result
 * counts for a date range, both as Singles.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.response.CompetitionCountItem
import com.pc002.msports.data.remote.response.MatchResultCountResponse
import io.reactivex.Single

interface ICompetitionFilterRepository {
    fun getCompetitionFilter(
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int>,
        eventDate: String,
        eventGroupTypeIds: List<Int>,
        includeCloseEvent: Boolean,
        includeNextDay: Boolean
    ): Single<List<CompetitionCountItem>>

    /**
     * Unlike the event-list-setting version, timeZone here is non-null and the raw
     * MatchResultCountResponse is returned.
     */
    fun getMatchResultCount(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
        timeZone: String,
    ): Single<MatchResultCountResponse>
}
