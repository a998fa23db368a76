/*
 * Holds one period's odds as a grid of home and away rows over left, middle and right columns,
 * each column labelled by a bet type name, reported to list code as a normal odds group.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.Period
import com.pc002.msports.feature.event_list.ui_model.EventOddsGroupType
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup

data class EventOddsGroup(
    var period: Period,
    var homeOddsLeft: Odds = Odds(),
    var homeOddsMiddle: Odds = Odds(),
    var homeOddsRight: Odds = Odds(),
    var awayOddsLeft: Odds = Odds(),
    var awayOddsMiddle: Odds = Odds(),
    var awayOddsRight: Odds = Odds(),
    var leftBetTypeName: String = "",
    var midBetTypeName: String = "",
    var rightBetTypeName: String = "",
) : IEventOddsGroup {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts empty until assigned.
     */
    override var eventOddsGroupId: String = ""
    override val type: EventOddsGroupType = EventOddsGroupType.NORMAL
}
