/*
 * Wraps a competition-list flow so each collection runs its emissions through
 * ExpandStatusCollector. updateExpandStatus is therefore applied when the flow is collected, not
 * when it is built.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandStatusFlow(
    private val flow: Flow<List<EventCompetition>>,
    private val model: EventCompetitionViewModel,
) : Flow<List<EventCompetition>> {

    override suspend fun collect(collector: FlowCollector<List<EventCompetition>>) {
        flow.collect(ExpandStatusCollector(collector, model))
    }
}
