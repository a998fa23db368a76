package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.model.eventlist.EventSettings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the `market` of each emitted [EventSettings] to [collector].
 */
class MarketCollector(
    private val collector: FlowCollector<Market>
) : FlowCollector<EventSettings> {
    /**
     * Each EventSettings yields exactly one Market, in order. Nothing is filtered or buffered.
     */
    override suspend fun emit(value: EventSettings) {
        collector.emit(value.market)
    }
}
