/*
 * Passes each emitted competition list through the view model's updateExpandStatus and forwards
 * the result, one downstream emission per upstream emission.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition
import kotlinx.coroutines.flow.FlowCollector

class ExpandStatusCollector(
    private val collector: FlowCollector<List<EventCompetition>>,
    private val model: EventCompetitionViewModel,
) : FlowCollector<List<EventCompetition>> {
    override suspend fun emit(value: List<EventCompetition>) {
        collector.emit(model.updateExpandStatus(value))
    }
}
