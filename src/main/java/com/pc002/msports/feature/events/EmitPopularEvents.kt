/*
 * Clears the view model's latest popular match map, then forwards every value of its
 * popular-events flow to this collector.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.EventSettings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Pair<EventSettings, List<EventCompetition>>>.emitPopularEvents(
    viewModel: EventCompetitionViewModel,
    eventSettings: EventSettings
) {
    viewModel.latestPopularMatchMap.clear()
    emitAll(viewModel.getPopularEvents(eventSettings))
}
