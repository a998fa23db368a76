/*
 * Pairs a market type with the sports shown for it, either per market or per market and event
 * date. Both variants default to the shared sport list.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.model.eventlist.SportTypeItem

sealed class MarketTypeSelector(
    open val marketType: MarketType,
    open val sports: List<SportTypeItem>,
) {
    data class SportCountByMarket(
        override val marketType: MarketType,
        override val sports: List<SportTypeItem> = defaultSports.toList(),
    ) : MarketTypeSelector(marketType, sports)

    data class SportCountByDate(
        override val marketType: MarketType,
        val eventDate: String,
        override val sports: List<SportTypeItem> = defaultSports.toList(),
    ) : MarketTypeSelector(marketType, sports)

    companion object {
        /**
         * Built once, on first use, from the SportType entries whose position is not -1, ordered
         * by position. Because it is a sequence, each toList() call re-runs the filter and sort.
         * For example, positions 3, -1 and 1 give 1 then 3.
         */
        val defaultSports by lazy {
            SportType.values().asSequence()
                .filter { it.position != -1 }
                .map {
                    SportTypeItem(sportType = it)
                }
                .sortedBy {
                    it.sportType.position
                }
        }
    }
}
