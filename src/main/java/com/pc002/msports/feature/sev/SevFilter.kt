/*
 * The body property marketLineGroupEvent is outside equals, hashCode and copy.
 */
package com.pc002.msports.feature.sev

data class SevFilter(var type: SevFilterType, var count: Int = 0, var isExpand: Boolean = true) {
    var marketLineGroupEvent: List<MarketLineGroupEvent> = emptyList()
}
