/*
 * Wraps EventListActivity.onSelectedMarket bound to one receiver as a two-argument function value,
 * usable wherever a (Boolean, SportCountByMarket) callback is expected.
 */
package com.pc002.msports.feature.event_list

import com.pc002.msports.feature.sportcount.SportCountByMarket
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectedMarketReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    EventListActivity::class.java,
    "onSelectedMarket",
    "onSelectedMarket(ZLcom/pc002/msports/feature/sportcount/SportCountByMarket;)V",
    0
), (Boolean, SportCountByMarket) -> Any? {
    /**
     * Casts the receiver, so a receiver that is not an EventListActivity throws here.
     */
    override fun invoke(p1: Boolean, p2: SportCountByMarket): Any? {
        (this.receiver as EventListActivity).onSelectedMarket(p1, p2)
        // Returns Unit because the target returns void.
        return Unit
    }
}
