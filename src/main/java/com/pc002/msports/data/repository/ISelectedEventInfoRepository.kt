/*
 * Declares how event data is fetched: each query returns an RxJava Single that delivers one
 * response or an error, and onClearCacheData has no return value. Optional filters default to
 * empty lists rather than null, so implementations can treat an empty list as "no filter". isCombo
 * and oddType have no default in the per-event queries, so callers must always supply them.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.response.GetLiveStreamInfoResponse

import io.reactivex.Single

import java.util.Date

interface ISelectedEventInfoRepository {
    fun getLiveStreamInfo(sportId : Int,eventId: String) : Single<GetLiveStreamInfoResponse>
    fun getSelectedEventInfo(
        sportId: Int,
        eventIds: List<String> = emptyList(),
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        isCombo: Boolean,
        includeGroupEvents: Int = 0,
        oddType: Int,
    ): Single<GetEventInfoResponse>

    /**
     * Paged competition query: page defaults to 1, odds type defaults to the Hong Kong id, and a
     * null eventDate means no date was given; eventOrderBy is required.
     */
    fun getEventInfoCompetitionByPage(
        sportId: Int,
        markets: List<Int> = emptyList(),
        competitionIds: List<String> = emptyList(),
        page: Int = 1,
        isCombo: Boolean = false,
        oddType: Int = OddsType.HONG_KONG.id,
        eventDate: Date? = null,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
        eventGroupTypeIds: List<Int> = emptyList(),
        eventOrderBy: Int,
    ): Single<GetEventInfoResponse>

    /**
     * Takes the same parameters as getSelectedEventInfo plus a required timeZone string.
     */
    fun getSevDelta(
        sportId: Int,
        eventIds: List<String> = emptyList(),
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        isCombo: Boolean,
        includeGroupEvents: Int = 0,
        oddType: Int,
        timeZone: String,
    ): Single<GetEventInfoResponse>
    fun onClearCacheData()
}
