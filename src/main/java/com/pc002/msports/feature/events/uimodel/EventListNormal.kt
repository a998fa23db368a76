/*
 * Turns a nested event tree into one flat display list, depth first: each match-day title is
 * followed by its competitions, and each competition by its matches only while expanded.
 * flatNormalEvents picks the mode from the first item and passes each node down to the helpers
 * below.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem

fun flatNormalEvents(eventItem: List<IEventNormalItem>, marketType: MarketType?): List<IEventNormalItem> {
    if (eventItem.isEmpty())
        return mutableListOf()
    val item = eventItem.firstOrNull() ?: return mutableListOf()
    val flattenList = mutableListOf<IEventNormalItem>()


    // The first item's type decides the mode, so in a mixed list every item of the other type, or
    // of any third type, is dropped.
    if (item is MatchDayTitle) {
        eventItem.forEach {
            if (it is MatchDayTitle) {
                flattenList.add(it)
                flattenList.addAll(flatMatchDayTitle(it))
            }
        }
    } else if (item is EventCompetition) {
        eventItem.forEach {
            if (it is EventCompetition) {
                flattenList.add(it)
                flattenList.addAll(flatEachEventCompetitionTittle(it))
            }

        }
    }

    return flattenList
}




fun flatMatchDayTitle(matchDayTitle: MatchDayTitle): List<IEventNormalItem> {
    val flattenList = mutableListOf<IEventNormalItem>()
    matchDayTitle.competitions.forEach {
        flattenList.add(it)
        flattenList.addAll(flatEachEventCompetitionTittle(it))
    }
    return flattenList
}




fun flatEachEventCompetitionTittle(eventCompetitionTitle: EventCompetition): List<IEventNormalItem> {
    val flattenList = mutableListOf<IEventNormalItem>()
    // A collapsed competition adds no rows, leaving only its header row in the list.
    if (eventCompetitionTitle.isExpanded) {
        eventCompetitionTitle.eventMatches.forEach {
            flattenList.add(it)
        }
    }
    return flattenList
}
