/*
 * Contract for the popular-events screen. It exposes three StateFlows of shared state, suspend
 * setters that replace each value, and two paged streams of popular matches, regular and outright,
 * both built from the given EventSettings.
 */
package com.pc002.msports.data.repository

import androidx.paging.PagingData
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PopularEventsRepository {
    val competitionList: StateFlow<List<EventCompetition>>
    val popularMatchList: StateFlow<List<PopularMatch>>
    val currentSportType: StateFlow<SportType?>

    suspend fun updateCompetitionList(newList: List<EventCompetition>)
    suspend fun updatePopularMatchList(newList: List<PopularMatch>)
    suspend fun updateSportType(sportType: SportType?)

    /**
     * Each call returns a new paged stream.
     */
    fun getPopularEvents(eventSettings: EventSettings): Flow<PagingData<PopularMatch>>
    fun getOutRightPopularEvents(eventSettings: EventSettings): Flow<PagingData<PopularMatch>>
}
