/*
 * Holds one win/lose/draw odds row for a single Period as an IEventOddsGroup. It has seven Odds
 * slots, each defaulting to a fresh Odds(), and three bet-type labels that default to empty
 * strings.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.Period
import com.pc002.msports.feature.event_list.ui_model.EventOddsGroupType
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup

data class EventOddsGroupWLD(var period: Period,
                             var homeWinOdd: Odds = Odds(),
                             var awayWinOdd: Odds = Odds(),
                             var drawOdd: Odds = Odds(),
                             var homeMiddleOdd: Odds = Odds(),
                             var homeRightOdd: Odds = Odds(),
                             var awayMiddleOdd: Odds = Odds(),
                             var awayRightOdd: Odds = Odds(),
                             var leftBetTypeName: String = "",
                             var midBetTypeName: String = "",
                             var rightBetTypeName: String = "") : IEventOddsGroup {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; copy()
     * resets it to an empty string.
     */
    override var eventOddsGroupId: String = ""

    override val type: EventOddsGroupType = EventOddsGroupType.WIN_LOSE_DRAW
}
