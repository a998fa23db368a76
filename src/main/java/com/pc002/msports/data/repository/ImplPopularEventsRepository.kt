/*
 * Holds shared state for the popular-events screen in three StateFlows (competitions, popular
 * matches and current sport type), which callers replace wholesale. It also builds paged streams
 * of popular matches. Both streams page through PagingSource classes fed with the remote service,
 * the request helper and the given EventSettings. Only the regular stream also gets the shared
 * preferences and the delta-update helper.
 */
package com.pc002.msports.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.pagingsource.OutRightPopularMatchPagingSource
import com.pc002.msports.data.pagingsource.PopularMatchPagingSource
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import com.pc002.msports.data.helper.EventDeltaUpdateForPopularHelper

class ImplPopularEventsRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val sharedPreference: NeoSharedPreference,
    private val eventDeltaUpdateHelper: EventDeltaUpdateForPopularHelper
) : PopularEventsRepository {
    private val _competitionList = MutableStateFlow<List<EventCompetition>>(emptyList())
    override val competitionList: StateFlow<List<EventCompetition>> = _competitionList
    private val _popularMatchList = MutableStateFlow<List<PopularMatch>>(emptyList())
    override val popularMatchList: StateFlow<List<PopularMatch>> = _popularMatchList

    private val _currentSportType = MutableStateFlow<SportType?>(null)
    override val currentSportType: StateFlow<SportType?> = _currentSportType

    /**
     * emit on a MutableStateFlow does not suspend, and a list equal to the current one produces no
     * new emission.
     */
    override suspend fun updateCompetitionList(newList: List<EventCompetition>) {
        _competitionList.emit(newList)
    }

    override suspend fun updatePopularMatchList(newList: List<PopularMatch>) {
        _popularMatchList.emit(newList)
    }

    /**
     * Sets the value directly; the same conflation applies, so an equal sport type is not
     * re-emitted.
     */
    override suspend fun updateSportType(sportType: SportType?) {
        _currentSportType.value = sportType
    }

    /**
     * Each call creates a new Pager, so each caller gets its own stream. flowOn(Dispatchers.IO)
     * runs the pager's upstream work on the IO pool.
     */
    override fun getPopularEvents(eventSettings: EventSettings): Flow<PagingData<PopularMatch>> {
        // initialLoadSize equals pageSize, so the first load asks for 30 items instead of the
        // library default of three pages. The factory builds a fresh source for every load
        // generation, since Paging cannot reuse an invalidated one.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = {
                PopularMatchPagingSource(
                    mIMService,
                    mRequestHelper,
                    eventSettings,
                    sharedPreference,
                    eventDeltaUpdateHelper
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }

    /**
     * Same paging setup as getPopularEvents, but with OutRightPopularMatchPagingSource and without
     * the preference or delta-update helper.
     */
    override fun getOutRightPopularEvents(eventSettings: EventSettings): Flow<PagingData<PopularMatch>> {
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = {
                OutRightPopularMatchPagingSource(
                    mIMService,
                    mRequestHelper,
                    eventSettings,
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}
