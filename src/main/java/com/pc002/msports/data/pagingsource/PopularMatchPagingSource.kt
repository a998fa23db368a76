/*
 * Loads popular matches for the configured sport one numbered page at a time, as a Paging source.
 * Each load blocks on the Rx request on the IO dispatcher, then does two things with a successful
 * response. First it feeds the matching sport's events to EventDeltaUpdateForPopularHelper as
 * EventMatch objects. Then it returns the first sport's events as PopularMatch items. The helper
 * is told whether the load is the first page or a later one, so load order matters to its state.
 */
package com.pc002.msports.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pc002.msports.core.util.ext.isApiSuccess
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toEventMatch
import com.pc002.msports.data.mapper.toPopularMatch
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.ELEventGroupTypeIds
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.pc002.msports.data.helper.EventDeltaUpdateForPopularHelper

class PopularMatchPagingSource(
        private val mIMService: IMService,
        private val mRequestHelper: RequestHelper,
        private val eventSettings: EventSettings,
        private val sharedPreference: NeoSharedPreference,
        private val eventDeltaUpdateHelper: EventDeltaUpdateForPopularHelper,
) : PagingSource<Int, PopularMatch>() {

    companion object {
        const val PAGE_SIZE = 30
    }

    /**
     * Returning null means a refresh restarts from page 1 instead of the position the user had
     * reached.
     */
    override fun getRefreshKey(state: PagingState<Int, PopularMatch>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PopularMatch> {
        return withContext(Dispatchers.IO) {

            try {
                // The initial load has a null key, so it requests page 1, and every later key is
                // the previous page plus one.
                val page = params.key.default_(1)

                // For a Parlay market, next-day events are always left out; any other market uses
                // its own includeNextDay setting.
                val response = mIMService.getEventInfoByPage(
                        mRequestHelper.createPopularMatchRequest(
                                sportId = eventSettings.sportType.sportId,
                                isPopular = false,
                                includeNextDay = if (eventSettings.market is Market.Parlay) false else eventSettings.market.includeNextDay,
                                markets = listOf(1, 2, 3),
                                betTypeIds = listOf(),
                                marketLineLevels = listOf(1, 2, 3),
                                page = page,
                                oddsType = eventSettings.oddsType,
                                eventOrderBy = 7,
                                eventDate = null,
                                isCombo = false,
                                timezone = eventSettings.appTimeZone,
                                eventGroupTypeIds = ELEventGroupTypeIds.list,
                        )
                ).onErrorReturn {
                    // The failure is rethrown with its message so that blockingGet raises it and
                    // the catch turns it into LoadResult.Error.
                    throw RuntimeException(it.localizedMessage.defaultEmpty())
                }.blockingGet()

                return@withContext if (response.statusCode.isApiSuccess().not()) {
                    LoadResult.Error(RuntimeException(response.statusDesc.defaultEmpty()))
                } else { //is successful
                    val gameId = eventSettings.sportType.sportId

                    // This runs before the page is built, and every page after the first is passed
                    // as a load-more so the helper can tell it apart from a fresh first page.
                    eventDeltaUpdateHelper.updateDelta(
                            isLoadMore = page > 1,
                            eventList = response.sports.firstOrNull { it.sportId == gameId }?.events?.map {
                                // Events come only from the sport whose id equals the configured
                                // one; if there is no such sport, an empty list is passed.
                                it.toEventMatch(sharedPreference.sportDomain, SportType.getSportById(gameId))
                            }.defaultEmpty()
                    )

                    // Unlike the delta update, this takes the first sport in the response without
                    // checking its id.
                    val popularItems = response.sports.firstOrNull()?.events?.map {
                        it.toPopularMatch(eventSettings.sportType.sportId)
                    }.defaultEmpty()

                    // nextKey is page + 1 only when the page has items and page differs from
                    // response.page, so page 1 with response.page 3 gives 2, while page 3 ends the
                    // list.
                    LoadResult.Page(
                            data = popularItems.defaultEmpty(),
                            prevKey = null,
                            nextKey = if (popularItems.isNotEmpty() && page != response.page) {
                                page + 1
                            } else {
                                null
                            }
                    )
                }
            } catch (e: RuntimeException) {
                // Request failures, status errors thrown in mapping and any other exception all
                // end as an Error result rather than escaping load.
                return@withContext LoadResult.Error(e)
            } catch (e: Exception) {
                return@withContext LoadResult.Error(e)
            }
        }
    }
}
