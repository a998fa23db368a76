/*
 * Keeps event-list state consistent across data refreshes and user actions. It carries
 * per-competition view state (period, selection, expansion) from an old competition list into a
 * new one. It toggles expansion for one competition or a whole status group, and switches between
 * half-time and full-time periods. It marks odds as selected when the in-memory cart holds a bet
 * for their selection and event id. While the bet slip is open, it also replaces the odds number
 * with the cart's value and sets an up, down or normal status.
 */
package com.pc002.msports.feature.event_list

import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.feature.event_list.ui_model.EventListItemType
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.feature.events.uimodel.Odds

class ImplEventListHelper(
    private val inMemoryEventCartRepository: InMemoryEventCartRepository
) : EventListHelper {

    /**
     * Changes the new competitions in place and returns the same list instance. Competitions are
     * matched with the old list by id, and matches by eventId. A match missing from the old
     * competition gets FULL_TIME through default_. A competition not found in the old list keeps
     * its own period and selection.
     */
    override fun markOldEventType(
        market: Market?,
        newCompetitions: List<EventCompetition>,
        oldCompetitions: List<EventCompetition>
    ): List<EventCompetition> {
        for (competition in newCompetitions) {
            val oldCompetition = oldCompetitions.firstOrNull { it.id == competition.id }
            if (oldCompetition != null) {
                competition.eventMatches = competition.eventMatches.map { event ->
                    event.copy(
                        eventType = oldCompetition.eventMatches.find { it.eventId == event.eventId }?.eventType
                            .default_(EventType.FULL_TIME)
                    )
                }
                competition.eventType = oldCompetition.eventType
                competition.isSelected = oldCompetition.isSelected
                competition.isExpanded = oldCompetition.isExpanded
                competition.isStatusTitleExpanded = oldCompetition.isStatusTitleExpanded
            } else {
                // Brand-new competitions start expanded only for these four markets. Any other
                // market, or a null market, leaves both flags false.
                val defaultToBeExpanded = market is Market.InPlay
                        || market is Market.Today
                        || market is Market.Parlay
                        || market is Market.Early
                competition.isExpanded = defaultToBeExpanded
                competition.isStatusTitleExpanded = defaultToBeExpanded
            }
        }

        return newCompetitions
    }

    /**
     * Only COMPETITION_TITLE items are returned; any other item type is dropped from the result.
     */
    override fun expandSingleOrAllEventCompetitions(
        eventCompetitionList: List<EventCompetition>,
        isUpdateAll: Boolean,
        competition: EventCompetition
    ): List<EventCompetition> {
        return eventCompetitionList.defaultEmpty()
            .filter { it.type == EventListItemType.COMPETITION_TITLE }
            .map { oldCompetition ->
                when {
                    // In group mode, every competition with the clicked one's status gets both
                    // flags set to the opposite of the clicked competition's
                    // isStatusTitleExpanded. For example, if the clicked one is true, the whole
                    // group becomes false/false and ends up in sync.
                    isUpdateAll && oldCompetition.status == competition.status ->
                        oldCompetition.copy(
                            isStatusTitleExpanded = !competition.isStatusTitleExpanded,
                            isExpanded = !competition.isStatusTitleExpanded
                        )
                    // In single mode, only the row with the same id and status flips, and each of
                    // its two flags is negated on its own.
                    !isUpdateAll && (competition.id == oldCompetition.id && oldCompetition.status == competition.status) ->
                        oldCompetition.copy(
                            isStatusTitleExpanded = !oldCompetition.isStatusTitleExpanded,
                            isExpanded = !oldCompetition.isExpanded
                        )
                    else -> oldCompetition
                }
            }
    }

    /**
     * Returns a new list, so the input list is not modified.
     */
    override fun switchCurrentPeriod(
        eventCompetitionList: List<EventCompetition>,
        eventCompetition: EventCompetition
    ): List<EventCompetition> {
        val list = eventCompetitionList.toMutableList()
        val existingCompetitionIndex =
            list.indexOfFirst { it.id == eventCompetition.id }

        // An unknown id returns an unchanged copy.
        if (existingCompetitionIndex == -1) return list

        // Builds on the passed-in competition, not the stored element. HALF_TIME becomes
        // FULL_TIME, and any other period becomes HALF_TIME.
        list[existingCompetitionIndex] = eventCompetition.copy(
            eventType =
            if (eventCompetition.eventType == EventType.HALF_TIME) EventType.FULL_TIME
            else EventType.HALF_TIME
        )

        return list
    }

    /**
     * Applies one period to every competition as fresh copies.
     */
    override fun setEventsPeriod(
        eventCompetitionList: List<EventCompetition>,
        eventType: EventType
    ) = eventCompetitionList.toMutableList().map { it.copy(eventType = eventType) }

    override fun updateSelectedOddsForEventMatch(eventMatch: EventMatch): EventMatch {
        // Only the two known group types are refreshed; any other group type is removed from the
        // match.
        val newEventOddGroups = eventMatch.eventOddGroups.mapNotNull {
            when (it) {
                is EventOddsGroup -> updateSelectedOddsForEventOddsGroup(it)
                is EventOddsGroupWLD -> updateSelectedOddsForEventOddsGroupWLD(it)
                else -> null
            }
        }

        return eventMatch.copy(eventOddGroups = newEventOddGroups.defaultEmpty())
    }

    private fun isOddsSelected(odds: Odds): Boolean {
        // Null ids become whatever safeString yields, and that value is used for the cart lookup.
        val selectionId = odds.singleBundle?.wagerSelection?.wagerSelectionId.safeString()
        val eventId = odds.singleBundle?.event?.eventId.safeString()

        return inMemoryEventCartRepository.getBetEventBy(selectionId, eventId) != null
    }

    private fun getLatestOdd(odds: Odds, fromBetSlip: Boolean?): String {
        // With the bet slip known closed, the feed's own odds string is used as is. A null flag
        // falls through to the cart lookup.
        if (fromBetSlip == false)
            return odds.singleBundle?.wagerSelection?.odds.defaultEmpty()

        val selectionId = odds.singleBundle?.wagerSelection?.wagerSelectionId.safeString()
        val eventId = odds.singleBundle?.event?.eventId.safeString()

        // The cart's odds are parsed and formatted to two digits. When there is no cart entry, the
        // bundle's odds string is used instead.
        return inMemoryEventCartRepository.getBetEventBy(selectionId, eventId)?.wagerSelection?.odds?.parseToDouble()
            ?.format2Digits()
            .default_(odds.singleBundle?.wagerSelection?.odds.defaultEmpty())
    }

    private fun updateWithLatestSelection(odds: Odds): Odds {
        val fromBetSlip = inMemoryEventCartRepository.isBetSlipOpen.value
        val selected = isOddsSelected(odds)
        val latestOdd = getLatestOdd(odds, fromBetSlip)
        var status = odds.status

        // Movement is only judged for selected odds while the slip is open. For example, number
        // 1.80 against a cart value of 1.95 gives UP. Otherwise the existing status is kept.
        if (selected && fromBetSlip) {
            when {
                latestOdd.parseToDouble() > odds.number.parseToDouble() -> status = OddsStatus.UP
                latestOdd.parseToDouble() < odds.number.parseToDouble() -> status = OddsStatus.DOWN
                else -> status = OddsStatus.NORMAL
            }
        }

        // Unselected odds keep their number, and isSelected always reflects the current cart.
        return odds.copy(number = if (selected) getLatestOdd(odds, fromBetSlip) else odds.number,
            status = status,
            isSelected = selected)
    }

    /**
     * Each of the six home and away slots is refreshed against the cart independently.
     */
    private fun updateSelectedOddsForEventOddsGroup(group: EventOddsGroup): EventOddsGroup {
        return group.copy(
            homeOddsLeft = updateWithLatestSelection(group.homeOddsLeft),
            homeOddsMiddle = updateWithLatestSelection(group.homeOddsMiddle),
            homeOddsRight = updateWithLatestSelection(group.homeOddsRight),
            awayOddsLeft = updateWithLatestSelection(group.awayOddsLeft),
            awayOddsMiddle = updateWithLatestSelection(group.awayOddsMiddle),
            awayOddsRight = updateWithLatestSelection(group.awayOddsRight)
        )
    }

    /**
     * Each of the seven win, draw, middle and right slots is refreshed the same way.
     */
    private fun updateSelectedOddsForEventOddsGroupWLD(group: EventOddsGroupWLD): EventOddsGroupWLD {
        return group.copy(
            homeWinOdd = updateWithLatestSelection(group.homeWinOdd),
            awayWinOdd = updateWithLatestSelection(group.awayWinOdd),
            drawOdd = updateWithLatestSelection(group.drawOdd),
            homeMiddleOdd = updateWithLatestSelection(group.homeMiddleOdd),
            homeRightOdd = updateWithLatestSelection(group.homeRightOdd),
            awayMiddleOdd = updateWithLatestSelection(group.awayMiddleOdd),
            awayRightOdd = updateWithLatestSelection(group.awayRightOdd)
        )
    }
}
