/*
 * Reacts to event settings changes: each value is reduced by toMarketNamePair, passed through two
 * switching stages and a filter, then handled by onEachFavourite, suspending while upstream stays
 * active.
 */
package com.pc002.msports.feature.sportcount

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun SportCountViewModel.collectEventSettings() {
    _eventSettings
        .map { it.toMarketNamePair() }
        .distinctUntilChanged()
        .flatMapLatest {
            flatMapLatestFavourite(it)
        }
        .flatMapLatest {
            flatMapLatestMarket(it)
        }
        .filter { filterFavourite(it) }
        .onEach { onEachFavourite(it) }
        .collect()
}
