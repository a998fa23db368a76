package com.pc002.msports.feature.sportcount

import com.pc002.msports.core.util.DateTimeHelper
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun SportCountViewModel.collectDateFilters() = _eventSettings
    .map { Pair(it.market, it.appTimeZone) }
    .flatMapLatest {
        // Each settings emission cancels the previous repository flow and subscribes anew.
        eventDateFilterRepository.getEventDateFilterLists(it.first, it.second)
    }
    .flatMapLatest {
        // Find the filter on the same date as the current event date type, if the list has one.
        val index = it.indexOfFirst { day ->
            DateTimeHelper.isSameDate(
                day.eventDate?.time.defaultZero(),
                eventDateType.eventDate?.time.defaultZero()
            )
        }
        // indexOfFirst returns -1 when nothing matches, so getOrNull yields null instead of
        // throwing.
        val filter = it.getOrNull(index)

        // Publish the list, then emit it together with the matched filter.
        _dateFilters.value = it
        // _dateFilters is set before the empty-list filter below, so an empty list is still
        // published.
        flowOf(Pair(it, filter))
    }
    .filter { it.first.isNotEmpty() }
    .collect { setInitialEventDateFilter(it) }
