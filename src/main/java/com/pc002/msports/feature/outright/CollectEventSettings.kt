/*
 * Passes each non-null event settings value from the view model to the fragment to reset its delta
 * timer.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun collectEventSettings(
    model: OutRightViewModel,
    fragment: OutRightFragment
) {
    model.eventSettings.filterNotNull().collectLatest {
        fragment.resetDeltaTimer(it)
    }
}
