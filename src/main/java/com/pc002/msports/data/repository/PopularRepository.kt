/*
 * Fetches one page of events with a fixed request body and reduces it to at most three
 * popular-event items. The body is built by RequestHelper and sent through IMService. The
 * response's sports are flattened into events, and each event is mapped using the stored sport
 * domain, or an empty value via defaultEmpty.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.mapToPopularEventItems
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.popular_events.PopularEventModel

import io.reactivex.Single

class PopularRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val sharedPreference: NeoSharedPreference
) : IPopularRepository {
    override fun getEventByCategory(timeZone: String): Single<List<PopularEventModel>> {
        // The same list is passed as markets alongside a fixed market value; every request value
        // is a constant except timeZone.
        val tagIds = listOf(2)
        // Events from all sports are flattened in response order, so take(3) keeps the first three
        // overall, possibly from one sport; fewer events give a shorter or empty list.
        return mIMService.getEventInfoByPage(
            mRequestHelper.createGetEventInfoByPageBody(
                page = 1,
                isCombo = false,
                sportId = 1,
                market = 1,
                markets = tagIds,
                oddsType = 2,
                eventDate = null,
                betTypeIds = listOf("1", "2", "3", "4"),
                periodIds = listOf(1, 2, 3),
                marketLineLevels = listOf(1, 2, 3),
                eventGroupTypeIds = listOf(1),
                competitionIds = emptyList(),
                eventOrderBy = 7,
                includeNextDay = false,
                timeZone = timeZone
            )
        ).map { response ->
            response.sports
                .flatMap { it.events.toMutableList() }
                .map { it.mapToPopularEventItems(sharedPreference.sportDomain.defaultEmpty()) }
                .take(3)
        }
    }

    override fun onClearCacheData() {
    }

}
