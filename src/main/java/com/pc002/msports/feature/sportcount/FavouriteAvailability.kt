/*
 * Emits into the supplied collector a Boolean derived from the two favourite-availability flows
 * and the market held by the given event settings.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun SportCountViewModel.favouriteAvailability(
    collector: FlowCollector<Boolean>,
    eventSettings: EventSettings,
) {
    // emitAll suspends until the combined flow completes. combine emits once both flows have
    // produced a value, then again whenever either changes. The market is fixed for the call:
    // Favourite always gives true, MatchResult and BetHistory give false, OutRight follows the
    // outright flag and any other market follows the normal flag.
    collector.emitAll(
        combine(
            _isFavouriteNormalAvailable,
            _isFavouriteOutrightAvailable
        ) { isNormalAvailable, isOutrightAvailable ->
            when (eventSettings.market) {
                is Market.Favourite -> true
                is Market.OutRight -> isOutrightAvailable
                is Market.MatchResult,
                is Market.BetHistory,
                -> false

                else -> isNormalAvailable
            }
        }
    )
}
