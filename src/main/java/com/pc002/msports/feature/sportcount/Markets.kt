/*
 * Copies the market counts, selecting exactly those whose market type equals the selected market's
 * type.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.Market

internal fun markets(
    selectedMarket: Market,
    markets: List<SportCountByMarket>,
) = markets.map {
    it.copy(isSelected = selectedMarket.type == it.market.type)
}
