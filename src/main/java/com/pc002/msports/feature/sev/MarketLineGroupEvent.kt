/*
 * Pairs one event with its market line groups as a list row of view type 2; clone shares the
 * groups list.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.data.remote.response.EventResponse

data class MarketLineGroupEvent(
    val event: EventResponse,
    var marketLineGroups: List<MarketLineGroup> = emptyList()
) : IMarketLineGroupEvent, Cloneable {
    override val viewType: Int
        get() = 2

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
