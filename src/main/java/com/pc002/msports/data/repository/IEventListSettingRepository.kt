/*
 * Declares the result-screen queries used by EventListSettingRepository. Live and completed
 * results return raw responses, and outright results and match counts return mapped local models,
 * all as Singles. timeZone is nullable in every method here.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.response.CompletedResultResponse
import com.pc002.msports.data.remote.response.LiveResultsResponse
import com.pc002.msports.feature.event_list_setting.model.CompetitionInfoModel
import com.pc002.msports.feature.event_list_setting.model.CompletedORCompetitionLocalBaseModel
import io.reactivex.Single

interface IEventListSettingRepository {
    fun getLiveResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        competitionIds: List<Int>,
        timeZone: String?
    ) : Single<LiveResultsResponse>

    /**
     * page lets completed results be fetched one page at a time.
     */
    fun getCompletedResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>,
        page: Int,
        timeZone : String?
    ) : Single<CompletedResultResponse>


    /**
     * domainSport is used for mapping the result, not as a request filter.
     */
    fun getOutrightResult(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>,
        domainSport: String,
        timeZone: String?
    ) : Single<CompletedORCompetitionLocalBaseModel>

    /**
     * Returns mapped CompetitionInfoModel items rather than the raw count response.
     */
    fun getMatchResultCount(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
        timeZone: String?,
    ): Single<List<CompetitionInfoModel>>
}
