/*
 * Keeps the bet slip in memory as a Guava table keyed by wager selection id (row) and event id
 * (column), exposed as a StateFlow together with a flag for whether the slip is open. Every change
 * reads the current table, builds the new state on the result of copyOf(), and publishes it
 * through setEventsTable, so collectors receive each change as a new value. clearAllEvents instead
 * publishes a fresh empty table.
 */
package com.pc002.msports.data.repository

import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.util.ext.copyOf
import com.pc002.msports.data.remote.model.SingleBetBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImplInMemoryEventCartRepository : InMemoryEventCartRepository {

    /**
     * Row key is the wager selection id and column key the event id, matching every put below.
     */
    private val _eventCart = MutableStateFlow(HashBasedTable.create<String, String, SingleBetBundle>())
    private val _isBetSlipOpen = MutableStateFlow(false)

    override val eventCart: StateFlow<HashBasedTable<String, String, SingleBetBundle>>
        get() = _eventCart

    override val isBetSlipOpen: StateFlow<Boolean>
        get() = _isBetSlipOpen

    override fun setEventsTable(events: HashBasedTable<String, String, SingleBetBundle>) {
        _eventCart.value = events
    }

    /**
     * Arguments go in row, column order; returns null when that pair is not in the cart.
     */
    override fun getBetEventBy(wagerSelectionId: String, eventId: String): SingleBetBundle? {
        return eventCart.value.get(wagerSelectionId, eventId)
    }

    /**
     * Replaces the whole cart with the given bundles: the table is cleared, then refilled. A
     * bundle missing its wager selection, event or their ids makes the !! throw before anything is
     * published. A later bundle with the same selection and event overwrites an earlier one.
     */
    override fun updateEventCartList(updatedBetBundle: List<SingleBetBundle>) {
        val updatedTable = eventCart.value.copyOf().apply {
            clear()
            updatedBetBundle.forEach { betBundle ->
                val wagerSelectionId = betBundle.wagerSelection?.wagerSelectionId!!
                val eventId = betBundle.event?.eventId!!
                put(wagerSelectionId, eventId, betBundle)
            }
        }
        setEventsTable(updatedTable)
    }

    override fun addEventToCart(singleBetBundle: SingleBetBundle): Boolean {
        val event = singleBetBundle.event
        val wagerSelection = singleBetBundle.wagerSelection

        // At most 10 cells are allowed. A selection that replaces the lone selection of an event
        // already in the cart does not grow the cart, so it is allowed even with 10 entries.
        val replacesExisting = event != null && eventCart.value.column(event.eventId).size == 1
        // Example: with 10 cells and event E holding only selection S1, adding S2 for E passes
        // here, removeOddsIfExistingBy drops S1, and the size stays 10. If E held two selections
        // nothing is removed, so the add needs fewer than 10 cells.
        val canAddToCart = (eventCart.value.size() < 10 || replacesExisting) && event != null && wagerSelection != null
        if (canAddToCart) {

            val updatedTable = eventCart.value.copyOf().apply {
                // Must run before put: it clears the event's lone selection so the event keeps a
                // single cell. If the new id equals the stored one, the cell is simply rewritten
                // with the new bundle.
                removeOddsIfExistingBy(event.eventId)
                put(
                    wagerSelection.wagerSelectionId!!,
                    event.eventId,
                    singleBetBundle
                )
            }

            setEventsTable(updatedTable)
            return true
        }

        return false
    }


    /**
     * Always returns true, whether or not the pair was in the cart.
     */
    override fun removeEventFromCart(eventId: String, wagerSelectionId: String): Boolean {
        val updatedTable = eventCart.value.copyOf().apply {
            remove(wagerSelectionId, eventId)
        }
        setEventsTable(updatedTable)
        return true
    }

    /**
     * Returns false without touching the cart when the bundle has no event or no wager selection.
     */
    override fun removeEventFromCart(singleBetBundle: SingleBetBundle): Boolean {
        val event = singleBetBundle.event
        val wagerSelection = singleBetBundle.wagerSelection

        if (wagerSelection != null && event != null) {
            return removeEventFromCart(
                event.eventId,
                wagerSelection.wagerSelectionId!!
            )
        }

        return false
    }

    override fun clearAllEvents() {
        _eventCart.value = HashBasedTable.create()
    }

    override fun setBetSlipOpen(isOpen: Boolean) {
        _isBetSlipOpen.value = isOpen
    }

    /**
     * Removes the selection already stored for this event when it is the only one.
     * */
    private fun HashBasedTable<String, String, SingleBetBundle>.removeOddsIfExistingBy(eventId: String) {
        val isContainsEvent = containsColumn(eventId)
        if (isContainsEvent) {
            val existingSelectionIds = column(eventId).keys
            // With two or more selections for the event nothing is removed, so addEventToCart then
            // adds another cell.
            if (existingSelectionIds.size == 1) {
                val oldSelectionId = existingSelectionIds.first()
                remove(oldSelectionId, eventId)
            }
        }
    }

}
