/*
 * Loads a single page of popular outright events for the configured sport, as a Paging source.
 * Each load runs on the IO dispatcher and blocks on the Rx request. The first sport's events in
 * the response become PopularMatch items. The request carries no page number, and the next key
 * always comes out null, so the list ends after its first page.
 */
package com.pc002.msports.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pc002.msports.core.util.ext.isApiSuccess
import com.pc002.msports.data.mapper.toPopularMatch
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OutRightPopularMatchPagingSource(
        private val mIMService: IMService,
        private val mRequestHelper: RequestHelper,
        private val eventSettings: EventSettings,
) : PagingSource<Int, PopularMatch>() {

    companion object {
        const val PAGE_SIZE = 30
    }

    /**
     * A null refresh key makes a refresh start again from a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PopularMatch>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PopularMatch> {
        return withContext(Dispatchers.IO) {

            try {
                // A null key is read as page 1, and page is used only to work out nextKey.
                val page = params.key.default_(1)

                // Order 3 and the popular flag are fixed; only the sport id and the app time zone
                // come from eventSettings.
                val response = mIMService.getEventInfo(
                        mRequestHelper.createGetOREventInfoBody(
                                sportId = eventSettings.sportType.sportId,
                                eventOrderBy = 3,
                                timeZone = eventSettings.appTimeZone,
                                isPopular = true,
                        )
                ).onErrorReturn {
                    // Rethrowing the transport error with its message lets blockingGet raise it,
                    // so it is caught below and returned as an Error result.
                    throw RuntimeException(it.localizedMessage.defaultEmpty())
                }.blockingGet()

                // A response that arrives but carries a failing status code becomes an Error
                // holding the server's status description.
                return@withContext if (response.statusCode.isApiSuccess().not()) {
                    LoadResult.Error(RuntimeException(response.statusDesc.defaultEmpty()))
                } else { //is successful
                    // Only the first sport in the response is read; a missing sport or event list
                    // gives null, which defaultEmpty turns into an empty page.
                    val popularItems = response.sports.firstOrNull()?.events?.map {
                        it.toPopularMatch(eventSettings.sportType.sportId)
                    }
                    // With the key defaulting to page 1, the check page > 0 holds, so nextKey is
                    // null and no further page is ever requested.
                    LoadResult.Page(
                            data = popularItems.defaultEmpty(),
                            prevKey = null,
                            nextKey = if (page > 0) null else page
                    )
                }
            } catch (e: RuntimeException) {
                // Both catches return the same Error; the RuntimeException branch covers the
                // rethrown request failures.
                return@withContext LoadResult.Error(e)
            } catch (e: Exception) {
                return@withContext LoadResult.Error(e)
            }
        }
    }


}
