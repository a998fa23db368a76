/*
 * Declares how event lists are fetched and described. Paged event info, delta updates,
 * virtual-sport and outright event info come back as RxJava Singles. Option lists (odd types, sort
 * orders, side menu) and text lookups are built synchronously from a Context. Most filter lists
 * default to empty, so callers set only the filters they need.
 */
package com.pc002.msports.data.repository

import android.content.Context
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.feature.event_list.ui_model.SideMenuData
import com.pc002.msports.feature.events.uimodel.EventInfoModel
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.model.OddTypeModel
import io.reactivex.Single
import java.util.Date

interface IEventInfoRepository {
    /**
     * isLoadMore and page control paging. eventDate and includeNextDay are nullable, so callers
     * may leave them unset.
     */
    fun getEventInfoByPage(
        isLoadMore: Boolean,
        page: Int,
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int> = emptyList(),
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
        eventGroupTypeIds: List<Int> = emptyList(),
        competitionIds: List<String> = emptyList(),
        eventOrderBy: Int,
        includeNextDay: Boolean?,
        timeZone:String
    ): Single<EventInfoModel>

    /**
     * delta is a Long. The Single pairs the mapped EventMatch list with the raw response, so
     * callers get both from one call.
     */
    fun getEventInfoDelta(
        delta: Long,
        isCombo: Boolean,
        isPopular: Boolean,
        sportId: Int,
        markets: List<Int> = emptyList(),
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
        eventGroupTypeIds: List<Int> = emptyList(),
        competitionIds: List<String> = emptyList(),
        eventOrderBy: Int,
        timeZone:String
    ): Single<Pair<List<EventMatch>, GetEventInfoResponse>>

    /**
     * Virtual-sport events are chosen by season, matchDay and bREventIds. Paging arguments are
     * nullable here.
     */
    fun getVirtualSportEventInfo(
        isLoadMore: Boolean?,
        page: Int?,
        sportId: Int,
        season: Int,
        matchDay: Int,
        bREventIds: List<String>,
        oddsType: Int,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
    ): Single<GetEventInfoResponse>

    /**
     * Needs only the sport and the sort order, with no date or market filters.
     */
    fun getOutRightEventInfo(
        sportId: Int, eventOrderBy: Int
    ): Single<GetEventInfoResponse>

    /**
     * Clears the cached data.
     */
    fun onClearCacheData()

    fun getOddType(context: Context): MutableList<OddTypeModel>
    /**
     * Sort options come back as OddTypeModel as well, so one model serves both option lists.
     */
    fun getEventSort(context: Context): MutableList<OddTypeModel>
    fun getListSideMenu(context: Context): MutableList<SideMenuData>
    /**
     * Takes an Int event id plus a Context and returns a String.
     */
    fun getEventSelected(context: Context, eventId: Int): String
    /**
     * Builds a link from the given base tutorial URL.
     */
    fun getTutorialLink(baseTutorialUrl: String): String
    fun getCurrentSortAndHandicap(context: Context, oddId: Int): String
}
