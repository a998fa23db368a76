/*
 * Drives periodic delta refreshes for the event list until the passed scope stops being active.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls delta event info at a fixed interval, skipping while the bet slip is open.
internal suspend fun EventCompetitionFragment.pollDeltaEvents(
    coroutineScope: CoroutineScope,
    defaultInterval: Long,
    eventSettings: EventSettings,
) {
    while (coroutineScope.isActive) {
        // Because the wait comes first, no request goes out until one full interval has passed.
        delay(defaultInterval)
        if (!mViewModel.isBetSipOpen.value) {
            // The Favourite market asks only for favorite deltas; every other market uses the
            // normal request.
            if (eventSettings.market == Market.Favourite) {
                mViewModel.getDeltaEventInfoFavoriteOnly(eventSettings)
            } else {
                mViewModel.getDeltaEventInfoNormalOnly(eventSettings)
            }
        }
    }
}
