/*
 * Starts loading for new event settings: the favourites market fetches the sport's favourites, and
 * any other market requests out-right events for the sport and event order, not as a
 * pull-to-refresh.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.model.eventlist.EventSettings

internal class OutRightSettingsCollector(
    private val viewModel: OutRightViewModel,
) {
    suspend operator fun invoke(settings: EventSettings) {
        if (settings.market.type == MarketType.MY_FAVOURITE) {
            viewModel.getFavorite(settings.sportType)
        } else {
            viewModel.getOutRightEvent(
                isPullToRefresh = false,
                sportType = settings.sportType,
                eventOrderBy = settings.eventOrderBy,
            )
        }
    }
}
