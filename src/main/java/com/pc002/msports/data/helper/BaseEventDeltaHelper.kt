/*
 * Keeps an in-memory list of events and applies incremental responses to it. updateDelta seeds or
 * extends the list. processEventData drops removed events, appends new ones and merges each
 * changed event's market lines, marking every wager selection's odds as up, down or unchanged
 * against the cached value. getAllEventIdByKey and onClearCacheData read and empty the same list,
 * so every method works on one shared cache.
 */
package com.pc002.msports.data.helper

import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.data.mapper.toEventMatch
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.events.uimodel.EventMatch

abstract class BaseEventDeltaHelper {
    /**
     * Volatile only makes reassignments of the list reference visible across threads.
     */
    @Volatile
    protected var cachedResponse = mutableListOf<EventMatch>()

    /**
     * Load-more appends to the existing list, otherwise it is replaced; the live cached list
     * itself is returned.
     */
    open fun updateDelta(isLoadMore: Boolean, eventList: List<EventMatch>): List<EventMatch> {
        if (isLoadMore)
            cachedResponse.addAll(eventList)
        else
            cachedResponse = eventList.toMutableList()
        return cachedResponse
    }

    /** Отримує, update та зберігає всі ігри та котирування */
    fun processEventData(
        sportDomain: String,
        sportId: Int,
        deltaResponse: GetEventInfoResponse
    ): Pair<List<EventMatch>, GetEventInfoResponse> {
        // Only the entry for this sportId is used; if none exists, all three lists below are empty
        // and the cache only has its odds statuses reset.
        val responseBySportId = deltaResponse.sports.find { it.sportId == sportId }

        val newEvent = responseBySportId?.newEvents?.map { eventData ->
            eventData.toEventMatch(
                sportDomain = sportDomain,
                sportType = SportType.getSportById(sportId)
            )
        }.defaultEmpty()

        val removedEvents = responseBySportId?.removedEvents.defaultEmpty()
        val updatedEvents = responseBySportId?.events.defaultEmpty()

        // Очистка кешу від видалених подій
        cachedResponse =
            cachedResponse.filter { it.eventId !in removedEvents }.toMutableList()

        // Додавання нових подій до кешу
        cachedResponse.addAll(newEvent)

        // The copy has the same order and size as the cache, so an index from the loop below
        // addresses the same event in both, and replacing elements does not touch the list being
        // iterated.
        val newUpdatedEvent = cachedResponse.toMutableList()


        cachedResponse.forEachIndexed { index, cachedEvent ->

            newUpdatedEvent[index].marketLines.forEach {
                // Every status is reset first, so events or selections without a change in this
                // delta show no arrow.
                it.wagerSelections?.forEach { wagerSelectionResponse ->
                    wagerSelectionResponse.oddsStatus = OddsStatus.NORMAL
                }
            }

            val delta = updatedEvents.find { cachedEvent.eventId == it.eventId }
            if (delta != null) {

                val cachedMarketLines = cachedEvent.marketLines
                val updatedMarketLines = delta.marketLines
                val newMarketLines = delta.newMarketLines.orEmpty()
                val removedMarketLineIds = delta.removedMarketLines.orEmpty()

                // Процесинг ліній ринку
                delta.marketLines = processMarketLinesData(
                    cachedMarketLines,
                    updatedMarketLines,
                    newMarketLines,
                    removedMarketLineIds
                ).toMutableList()

                // The merged delta replaces the cached event wholesale, taking all its other
                // fields from the response.
                newUpdatedEvent[index] = delta.toEventMatch(
                    sportDomain,
                    SportType.getSportById(sportId)
                )
            }
        }
        cachedResponse = newUpdatedEvent
        return newUpdatedEvent to deltaResponse
    }

    /** Процесинг даних ліній ринку */
    private fun processMarketLinesData(
        cachedMarketLines: List<MarketLineResponse>,
        updatedMarketLines: List<MarketLineResponse>,
        newMarketLines: List<MarketLineResponse>,
        removedMarketLineIds: List<String>
    ): List<MarketLineResponse> {

        // Видалення ліній
        val filteredMarketLines = cachedMarketLines
            .filter { it.marketLineId !in removedMarketLineIds }
            .toMutableList()

        // Додавання нових ліній
        filteredMarketLines.addAll(newMarketLines)

        // Обновлення вибірки (кожного маркету), статусу коефіцієнта (стрілка вгору, вниз)
        filteredMarketLines.forEachIndexed { index, cachedLine ->
            val updatedLine = updatedMarketLines.find { cachedLine.marketLineId == it.marketLineId }
            // Lines with no entry in the update keep their cached object unchanged.
            if (updatedLine != null) {
                filteredMarketLines[index] = processOddsStatus(
                    updatedResponse = updatedLine,
                    cachedResponse = cachedLine
                )
            }
        }
        return filteredMarketLines
    }

    /**
     * Compares each cached selection with the update's selection of the same id and stores the
     * direction on the updated one. For example, old "1.85" and new "1.90" give UP, while equal
     * odds give NORMAL. Odds that fail to parse pass through safeFloat before the comparison.
     * Selections that exist only in the update keep whatever status they arrived with.
     */
    private fun processOddsStatus(
        updatedResponse: MarketLineResponse,
        cachedResponse: MarketLineResponse,
    ): MarketLineResponse {
        cachedResponse.wagerSelections?.forEach { old ->
            updatedResponse.wagerSelections?.forEach { new ->
                if (old.wagerSelectionId == new.wagerSelectionId) {
                    new.oddsStatus = when {
                        old.odds?.toFloatOrNull().safeFloat() > new.odds?.toFloatOrNull()
                            .safeFloat() -> OddsStatus.DOWN

                        old.odds?.toFloatOrNull().safeFloat() < new.odds?.toFloatOrNull()
                            .safeFloat() -> OddsStatus.UP

                        else -> OddsStatus.NORMAL
                    }
                }
            }
        }
        // The updated line is returned, so the cached line serves only as the baseline for the
        // comparison.
        return updatedResponse
    }

    open fun getAllEventIdByKey(): List<String> = cachedResponse.map { it.eventId }

    /**
     * Empties the list in place, so any caller still holding the list returned by updateDelta sees
     * it empty.
     */
    open fun onClearCacheData() {
        cachedResponse.clear()
    }

}
