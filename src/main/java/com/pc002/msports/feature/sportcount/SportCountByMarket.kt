/*
 * Pairs a market with whether it is currently selected.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.Market

data class SportCountByMarket(
    val market: Market,
    val isSelected: Boolean,
)
