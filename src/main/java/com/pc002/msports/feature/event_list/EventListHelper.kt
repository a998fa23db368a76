/*
 * Declares operations that take event competition lists, or one match, and return the list or
 * match to use afterward; the interface fixes only the signatures.
 */
package com.pc002.msports.feature.event_list

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventType

interface EventListHelper {

    fun expandSingleOrAllEventCompetitions(
        eventCompetitionList: List<EventCompetition>,
        isUpdateAll: Boolean,
        competition: EventCompetition
    ): List<EventCompetition>

    /**
     * Receives both the new and the old competitions, with a market that may be null, and returns
     * one list.
     */
    fun markOldEventType(
        market: Market?,
        newCompetitions: List<EventCompetition>,
        oldCompetitions: List<EventCompetition>
    ): List<EventCompetition>

    fun setEventsPeriod(
        eventCompetitionList: List<EventCompetition>,
        eventType: EventType
    ): List<EventCompetition>

    /**
     * Works on a single match rather than on a list.
     */
    fun updateSelectedOddsForEventMatch(eventMatch: EventMatch): EventMatch
    fun switchCurrentPeriod(
        eventCompetitionList: List<EventCompetition>,
        eventCompetition: EventCompetition
    ): List<EventCompetition>
}
