/*
 * An event-list header item carrying a match-day label, a nullable eventTime and its competitions;
 * its type is always MATCH_DAY_TITLE.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.feature.event_list.ui_model.EventListItemType
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem

data class MatchDayTitle(val matchDay: String,val eventTime:Long?, val competitions: List<EventCompetition> = listOf())
    : IEventNormalItem {
    override val type: EventListItemType = EventListItemType.MATCH_DAY_TITLE
}
