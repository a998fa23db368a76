/*
 * Wraps a nullable competition-list flow so that each collection routes its emissions through
 * EmptyListCollector, and every collector receives a list, never null.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyListFlow(
    private val flow: Flow<List<EventCompetition>?>
) : Flow<List<EventCompetition>> {

    override suspend fun collect(collector: FlowCollector<List<EventCompetition>>) {
        flow.collect(EmptyListCollector(collector))
    }
}
