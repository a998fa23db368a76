/*
 * Polls popular-only delta event info at a fixed interval. It waits one interval before the first
 * request and skips requests while the bet slip is open. It stops once its scope is no longer
 * active, and a cancelled delay also ends it.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Refreshes popular-only delta event info every [popularInterval] while the bet slip is closed.
 */
internal suspend fun CoroutineScope.runDeltaTimer(
    fragment: EventCompetitionFragment,
    popularInterval: Long,
    eventSettings: EventSettings
) {
    if (!isActive) {
        return
    }

    delay(popularInterval)

    while (true) {
        if (!fragment.mViewModel.isBetSipOpen.value) {
            fragment.mViewModel.getDeltaEventInfoPopularOnly(eventSettings)
        }

        if (!isActive) {
            break
        }

        delay(popularInterval)
    }
}
