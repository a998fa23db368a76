/*
 * Clears cached match snapshots, then re-emits popular events for the settings.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun OutRightViewModel.emitPopularEventsFor(collector : FlowCollector<Any?>, settings: EventSettings) {

    // With no entry, updatedPopularMatch sees time 0 and refreshes at once.
    latestPopularMatchMap.clear()
    collector.emitAll(getPopularEvents(settings))
}
