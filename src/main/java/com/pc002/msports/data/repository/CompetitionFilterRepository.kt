/*
 * Fetches competition filter counts and match result counts from the remote service. The filter
 * call also reshapes the response so that each competition id appears once. The match result call
 * passes its response through unchanged.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.response.CompetitionCountItem
import com.pc002.msports.data.remote.response.MatchResultCountResponse
import com.pc002.msports.data.remote.service.IMService
import io.reactivex.Single

class CompetitionFilterRepository(
    private var mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val mSharedPreference: NeoSharedPreference
) : ICompetitionFilterRepository {

    /**
     * Grouping keeps the order in which each competition first appears. Example: A(3), B(2), A(4)
     * becomes A(7), B(2), where A is the original first item, changed in place. If
     * competitionCount is null, the result is an empty list rather than an error.
     */
    override fun getCompetitionFilter(
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int>,
        eventDate: String,
        eventGroupTypeIds: List<Int>,
        includeCloseEvent: Boolean,
        includeNextDay: Boolean,
    ): Single<List<CompetitionCountItem>> =
        mIMService.getCompetitionFilter(
            mRequestHelper.createGetCompetitionFilter(
                isCombo,
                sportId,
                markets,
                eventDate,
                eventGroupTypeIds,
                includeCloseEvent,
                includeNextDay
            )
        ).flatMap {
            // Merge entries of the same competition into the first one, summing their counts
            it.competitionCount?.groupBy { item -> item.competitionId }?.map { group ->
                group.value.first().apply { count = group.value.sumBy { it.count.safeInt() } }
            }.let { result -> Single.just(result.orEmpty()) }
        }

    /**
     * The arguments go to the builder by position, with includeNextDay moved to third. Any change
     * to the builder's parameter order must be matched here.
     */
    override fun getMatchResultCount(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
        timeZone: String
    ): Single<MatchResultCountResponse> = mIMService.getMatchResultCount(
        request = mRequestHelper.getMatchResultCount(
            isCombo,
            sportId,
            includeNextDay,
            eventTypeId,
            startDate,
            endDate,
            timeZone
        )
    )
}
