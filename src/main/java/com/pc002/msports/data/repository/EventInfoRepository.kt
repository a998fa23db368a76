/*
 * Fetches sports event listings from the remote service, building every request body through
 * RequestHelper and reading the time zone, odds type, sorting, sport domain and language from the
 * shared preference store. Paged results are mapped to EventMatch models and passed through the
 * regular delta helper. Delta polls pick either the regular or the popular helper, send the event
 * ids that helper holds, and let the same helper turn the response into matches. The helpers'
 * caches persist across calls until onClearCacheData empties both. The remaining methods build
 * side-menu, sorting and odds-type option lists from the stored preferences and string resources.
 */
package com.pc002.msports.data.repository

import android.content.Context

import com.pc002.msports.R
import com.pc002.msports.core.util.ext.toKeyOrValueTimeZone
import com.pc002.msports.data.helper.BaseEventDeltaHelper
import com.pc002.msports.data.helper.EventDeltaUpdateHelper
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toEventMatch
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list.ui_model.SideMenuData
import com.pc002.msports.feature.event_list.ui_model.SideMenuNavigateType
import com.pc002.msports.feature.events.uimodel.EventInfoModel
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.model.OddTypeModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import com.pc002.msports.data.helper.EventDeltaUpdateForPopularHelper

/**
 * Holds no mutable state of its own; all caching lives in the two delta helpers, and all user
 * settings are read from sharedPreference at call time, so a changed preference takes effect on
 * the next call.
 */
class EventInfoRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val sharedPreference: NeoSharedPreference,
    private val eventDeltaUpdateHelper: EventDeltaUpdateHelper,
    private val eventDeltaUpdateForPopularHelper: EventDeltaUpdateForPopularHelper
) : IEventInfoRepository {
    /**
     * Sends the stored time zone rather than a caller-supplied one, with false as the last body
     * flag. Unlike the paged and delta calls, no subscribeOn is added here, so the caller's
     * scheduler choice applies.
     */
    override fun getOutRightEventInfo(
        sportId: Int,
        eventOrderBy: Int
    ): Single<GetEventInfoResponse> {
        return mIMService.getEventInfo(
            mRequestHelper.createGetOREventInfoBody(
                sportId,
                eventOrderBy,
                sharedPreference.timeZoneSelected,
                false
            )
        )
    }

    /**
     * isLoadMore is not part of the request body; it only reaches the delta helper. The network
     * call and the mapping below are subscribed on the io scheduler.
     */
    override fun getEventInfoByPage(
        isLoadMore: Boolean,
        page: Int,
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int>,
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        marketLineLevels: List<Int>,
        eventGroupTypeIds: List<Int>,
        competitionIds: List<String>,
        eventOrderBy: Int,
        includeNextDay: Boolean?,
        timeZone: String
    ): Single<EventInfoModel> {
        return mIMService.getEventInfoByPage(
            mRequestHelper.createGetEventInfoByPageBody(
                page,
                isCombo,
                sportId,
                markets = markets,
                oddsType = oddType,
                eventDate = eventDate,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                competitionIds = competitionIds,
                eventOrderBy = eventOrderBy,
                includeNextDay = includeNextDay,
                timeZone = timeZone
            )
        )
            .subscribeOn(Schedulers.io())
            .map { res ->
                val pageSize = res.pageSize
                val delta = res.delta
                val serverTime = res.serverTime
                // Only the sport entry whose id equals the requested sportId is used, and other
                // sports in the response are dropped. If none matches, firstSport is null and so
                // is modelList.
                val firstSport = res.sports.find { it.sportId == sportId }

                // Every event is mapped with the same sport domain and the SportType looked up
                // from sportId, not from the event itself.
                val modelList = firstSport?.events?.map {
                    it.toEventMatch(
                        sharedPreference.sportDomain,
                        SportType.getSportById(sportId)
                    )
                }
                // The list put into the model is the helper's return value rather than modelList.
                // This lets the regular helper apply the isLoadMore flag to its cache, and a
                // missing sport reaches it as modelList.defaultEmpty().
                val modelListNew = eventDeltaUpdateHelper.updateDelta(
                    isLoadMore,
                    modelList.defaultEmpty()
                )
                // pageSize, delta and serverTime are copied from the response unchanged, next to
                // the helper's list.
                EventInfoModel(pageSize, delta, serverTime, modelListNew)
            }
    }

    /**
     * The event ids sent to the server come from the chosen helper's cache. That same helper then
     * processes the response, so the popular and regular lists never mix ids or results.
     */
    override fun getEventInfoDelta(
        delta: Long,
        isCombo: Boolean,
        isPopular: Boolean,
        sportId: Int,
        markets: List<Int>,
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        marketLineLevels: List<Int>,
        eventGroupTypeIds: List<Int>,
        competitionIds: List<String>,
        eventOrderBy: Int,
        timeZone: String
    ): Single<Pair<List<EventMatch>, GetEventInfoResponse>> {
        // The popular list keeps its own delta cache, separate from the regular one
        val listEvent: Pair<BaseEventDeltaHelper, List<String>> = if (isPopular) {
            // The id list is read once, before the request is built, so events the helper caches
            // while this request is in flight are not included.
            eventDeltaUpdateForPopularHelper to eventDeltaUpdateForPopularHelper.getAllEventIdByKey()
        } else {
            eventDeltaUpdateHelper to eventDeltaUpdateHelper.getAllEventIdByKey()
        }
        val modelDeltaUpdateHelper = listEvent.first
        val eventIdList = listEvent.second
        // eventIds gets a fresh copy via toList(), which keeps the request body from sharing the
        // list object returned by the helper.
        return mIMService.getEventInfoDelta(
            mRequestHelper.createGetEventInfoDeltaBody(
                delta,
                isCombo,
                sportId,
                markets,
                oddType,
                eventDate,
                betTypeIds,
                periodIds,
                marketLineLevels,
                eventGroupTypeIds,
                competitionIds,
                eventIds = eventIdList.toList(),
                eventOrderby = eventOrderBy,
                timeZone = timeZone
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                // The helper receives the whole raw response along with the sport domain and
                // sportId. Its result is the Pair declared as this method's return type: the
                // merged matches plus the response.
                modelDeltaUpdateHelper.processEventData(
                    sharedPreference.sportDomain,
                    sportId,
                    it
                )
            }
    }

    /**
     * The optional isLoadMore and page values, together with season, matchDay and the bREventIds,
     * go straight into the body builder. The response is returned without any mapping into
     * EventMatch models.
     */
    override fun getVirtualSportEventInfo(
        isLoadMore: Boolean?,
        page: Int?,
        sportId: Int,
        season: Int,
        matchDay: Int,
        bREventIds: List<String>,
        oddsType: Int,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        marketLineLevels: List<Int>
    ): Single<GetEventInfoResponse> {
        // No scheduler is set here, so the request runs wherever the caller subscribes.
        return mIMService.getVSEventInfo(
            mRequestHelper.createGetVSEventInfoBody(
                isLoadMore = isLoadMore,
                page = page,
                sportId = sportId,
                season = season,
                matchDay = matchDay,
                BREventIds = bREventIds,
                oddsType = oddsType,
                BetTypeIds = betTypeIds,
                PeriodIds = periodIds,
                MarketLineLevels = marketLineLevels
            )
        ).map {
            it
        }
    }

    /**
     * Both caches are cleared together. Afterwards, the next delta poll for either list sends
     * whatever ids its helper then reports.
     */
    override fun onClearCacheData() {
        eventDeltaUpdateHelper.onClearCacheData()
        eventDeltaUpdateForPopularHelper.onClearCacheData()
    }

    override fun getListSideMenu(context: Context): MutableList<SideMenuData> {
        val result = mutableListOf<SideMenuData>()
        // The stored time zone is turned into a key and then back into a display value. If the
        // first conversion yields null, the safe call gives null, and toString turns it into the
        // text "null", which becomes the menu description.
        val tzKey = sharedPreference.timeZoneSelected.toKeyOrValueTimeZone()
        val tzValue = tzKey?.toKeyOrValueTimeZone(false).toString()
        // Both descriptions come from stored preferences, so the menu shows the current choices
        // each time it is rebuilt.
        val oddsName = getCurrentSortAndHandicap(context, sharedPreference.oddsType)
        val sortName = getEventSelected(context, sharedPreference.sorting)
        // The six entries are always added in this fixed order: favorites, bet history, preferred
        // odds, event sorting, time zone and tutorial.
        result.apply {
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_my_favorites,
                    desc = context.getString(R.string.txt_odd_menu_desc_my_favorites),
                    type = SideMenuNavigateType.FAVORITE_EVENTS,
                    icon = R.attr.theme_ic_my_favorites
                )
            )
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_bet_history,
                    desc = context.getString(R.string.txt_odd_menu_desc_bet_history),
                    type = SideMenuNavigateType.BET_HISTORY,
                    icon = R.attr.theme_ic_bet_history
                )
            )
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_preferred_odds,
                    desc = oddsName,
                    type = SideMenuNavigateType.HANDICAP_TYPE,
                    icon = R.attr.theme_ic_odd_preferred
                )
            )
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_event_sorting,
                    desc = sortName,
                    type = SideMenuNavigateType.EVENT_SORT,
                    icon = R.attr.theme_ic_event_sorting
                )
            )
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_timezone,
                    desc = tzValue,
                    type = SideMenuNavigateType.TIME_ZONE,
                    icon = R.attr.theme_ic_odd_time_zone
                )
            )
            add(
                SideMenuData(
                    title = R.string.txt_odd_menu_tutorial,
                    desc = context.getString(R.string.txt_odd_menu_desc_tutorial),
                    type = SideMenuNavigateType.TUTORIAL,
                    icon = R.attr.theme_ic_odd_tutorial
                )
            )
        }
        return result
    }

    /**
     * The label is chosen from the stored sorting, not from the eventId argument. getListSideMenu
     * passes that same stored value, so the two agree there. Any stored value other than the
     * POPULAR id, including an unknown one, shows the "by time" label.
     */
    override fun getEventSelected(context: Context, eventId: Int): String {
        return if (sharedPreference.sorting == SortingRules.POPULAR.id) {
            context.getString(R.string.txt_odd_by_popular).toString()
        } else {
            context.getString(R.string.txt_odd_by_time).toString()
        }
    }

    /**
     * The list holds exactly two options, POPULAR then TIME. If the stored sorting matches neither
     * id, no option is marked selected.
     */
    override fun getEventSort(context: Context): MutableList<OddTypeModel> {
        val result = mutableListOf<OddTypeModel>()
        val eventId = sharedPreference.sorting
        result.apply {
            add(
                OddTypeModel(
                    id = SortingRules.POPULAR.id,
                    isSelected = eventId == SortingRules.POPULAR.id,
                    name = context.getString(R.string.txt_odd_by_popular).toString()
                )
            )
            add(
                OddTypeModel(
                    id = SortingRules.TIME.id,
                    isSelected = eventId == SortingRules.TIME.id,
                    name = context.getString(R.string.txt_odd_by_time).toString()
                )
            )
        }
        return result
    }

    /**
     * HONG_KONG and MALAY get their own labels; every other id, including unknown ones, falls back
     * to the European label.
     */
    override fun getCurrentSortAndHandicap(context: Context, oddId: Int): String {
        return if (oddId == OddsType.HONG_KONG.id) {
            context.getString(R.string.txt_odd_hong_kong_handicap)
        } else if (oddId == OddsType.MALAY.id) {
            context.getString(R.string.txt_odd_malay_handicap)
        } else context.getString(R.string.txt_odd_european_handicap)
    }

    override fun getTutorialLink(baseTutorialUrl: String): String {
        // The path has no leading slash, so baseTutorialUrl must end with one; a base of "X/" with
        // language "en" gives "X/obraro/tutorial.html?lang=en".
        return "${baseTutorialUrl}${hardTutorialPath}${"?lang=${sharedPreference.language}"}"
    }

    /**
     * The three options appear in the order EURO, HONG_KONG, MALAY. An unknown stored odds type
     * marks none as selected, while getCurrentSortAndHandicap would still describe it as European.
     */
    override fun getOddType(context: Context): MutableList<OddTypeModel> {
        val oddType = sharedPreference.oddsType
        return mutableListOf(
            OddTypeModel(
                id = OddsType.EURO.id,
                isSelected = oddType == OddsType.EURO.id,
                name = context.getString(R.string.txt_odd_european_handicap).toString()
            ),
            OddTypeModel(
                id = OddsType.HONG_KONG.id,
                isSelected = (oddType == OddsType.HONG_KONG.id),
                name = context.getString(R.string.txt_odd_hong_kong_handicap).toString()
            ),
            OddTypeModel(
                id = OddsType.MALAY.id,
                isSelected = (oddType == OddsType.MALAY.id),
                name = context.getString(R.string.txt_odd_malay_handicap).toString()
            )
        )
    }

    companion object {
        private const val hardTutorialPath = "obraro/tutorial.html"
    }
}
