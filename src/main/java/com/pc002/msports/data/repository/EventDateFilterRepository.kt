/*
 * Contract for giving event date filter options as a Flow, from an optional market and time zone.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter
import kotlinx.coroutines.flow.Flow

interface EventDateFilterRepository {
    fun getEventDateFilterLists(market: Market?, timezone: String?): Flow<List<EventDateFilter>>
}
