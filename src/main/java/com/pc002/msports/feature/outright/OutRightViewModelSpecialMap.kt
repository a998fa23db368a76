/*
 * Adapts a flow of nullable competition lists into a non-null one by wrapping each downstream
 * collector in OutRightViewModelSpecialMapCollector.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.events.uimodel.EventCompetition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OutRightViewModelSpecialMap(private val upstream: Flow<List<EventCompetition>?>) : Flow<List<EventCompetition>> {
    override suspend fun collect(collector: FlowCollector<List<EventCompetition>>) {
        upstream.collect(OutRightViewModelSpecialMapCollector(collector))
    }
}
