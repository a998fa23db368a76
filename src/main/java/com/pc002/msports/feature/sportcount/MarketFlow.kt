/*
 * Turns a flow of EventSettings into a flow of their markets. Each collection wraps the downstream
 * collector in MarketCollector, so every upstream emission is passed on as its market, in the same
 * order.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.model.eventlist.EventSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketFlow(
    private val source: Flow<EventSettings>
) : Flow<Market> {
    override suspend fun collect(collector: FlowCollector<Market>) {
        source.collect(MarketCollector(collector))
    }
}
