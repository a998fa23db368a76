/*
 * Replaces each null competition list from upstream with an empty list before passing it to the
 * wrapped collector.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition
import kotlinx.coroutines.flow.FlowCollector

class EmptyListCollector(
    private val collector: FlowCollector<List<EventCompetition>>
) : FlowCollector<List<EventCompetition>?> {
    override suspend fun emit(value: List<EventCompetition>?) {
        collector.emit(value ?: emptyList())
    }
}
