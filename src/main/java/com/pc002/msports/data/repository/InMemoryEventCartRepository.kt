/*
 * Contract for the in-memory bet slip. It holds a table of bet bundles keyed by wager selection id
 * and event id, plus a flag for whether the slip is open. addEventToCart reports whether the
 * bundle was accepted.
 */
package com.pc002.msports.data.repository

import com.google.common.collect.HashBasedTable
import com.pc002.msports.data.remote.model.SingleBetBundle
import kotlinx.coroutines.flow.StateFlow

interface InMemoryEventCartRepository {
    val eventCart: StateFlow<HashBasedTable<String, String, SingleBetBundle>>
    val isBetSlipOpen: StateFlow<Boolean>

    fun setEventsTable(events: HashBasedTable<String, String, SingleBetBundle>)
    fun getBetEventBy(wagerSelectionId: String, eventId: String): SingleBetBundle?
    fun updateEventCartList(updatedBetBundle: List<SingleBetBundle>)
    fun addEventToCart(singleBetBundle: SingleBetBundle): Boolean
    /**
     * Takes the event id first, the reverse of getBetEventBy.
     */
    fun removeEventFromCart(eventId: String, wagerSelectionId: String): Boolean
    fun removeEventFromCart(singleBetBundle: SingleBetBundle): Boolean
    fun clearAllEvents()
    fun setBetSlipOpen(isOpen: Boolean)
}
