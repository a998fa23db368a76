/*
 * Hands each non-null event settings value from the view model to the fragment's resetDeltaTimer,
 * and filterNotNull drops null values so they never reset the timer.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectEventSettings(
    eventCompetitionViewModel: EventCompetitionViewModel,
    eventCompetitionFragment: EventCompetitionFragment
) {
    eventCompetitionViewModel.eventSettings.filterNotNull().collectLatest(
        eventCompetitionFragment::resetDeltaTimer
    )
}
