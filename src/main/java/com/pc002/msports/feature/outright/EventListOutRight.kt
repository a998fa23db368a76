/*
 * Turns outright models into one flat list of rows. Each OutRightEventModel is followed by its
 * oREventNames, but only while it is expanded, and items of any other type are dropped.
 * flatOREventNameTitles returns a title's selection rows, and flatOREvents does not call it.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem

fun flatOREvents(eventItems: List<IEventListOutRightItem>): List<IEventListOutRightItem> {

    val result: MutableList<IEventListOutRightItem> = mutableListOf()

    eventItems.forEach { item ->
        if (item !is OutRightEventModel) return@forEach

        result.add(item)
        result.addAll(flatORCompetitionNameTitles(item))
    }

    return result
}

fun flatORCompetitionNameTitles(competitionNameTitle: OutRightEventModel): List<IEventListOutRightItem> {
    val result: MutableList<IEventListOutRightItem> = mutableListOf()

    // A collapsed model adds no child rows, so with one expanded model that has two names and one
    // collapsed model, flatOREvents returns four rows.
    if (!competitionNameTitle.isExpanded) return result

    competitionNameTitle.run {
        result.addAll(oREventNames)
    }

    return result
}

fun flatOREventNameTitles(eventNameTitle: OREventNameTitle): List<IEventListOutRightItem>{
    val result: MutableList<IEventListOutRightItem> = mutableListOf()

    eventNameTitle.run {
        result.addAll(outRightORSelectionNames)
    }

    return result
}
