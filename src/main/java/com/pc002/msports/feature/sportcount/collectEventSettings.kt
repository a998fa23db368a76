/*
 * Turns settings changes into sport count requests, and cancels a still-running request when a
 * newer triple of market, date filter and time zone arrives.
 */
package com.pc002.msports.feature.sportcount

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Debounce + distinctUntilChanged before requesting the sport count.
internal suspend fun SportCountViewModel.collectEventSettings() {
    // Two edits within 500 ms of each other yield only one request, for the later values.
    _eventSettings
        .map { Triple(it.market, it.eventDateFilter, it.appTimeZone) }
        .debounce(500L)
        .distinctUntilChanged()
        .collectLatest { triple ->
            getSportCount(triple)
        }
}
