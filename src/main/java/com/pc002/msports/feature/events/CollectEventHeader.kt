/*
 * Pushes each event header the view model emits into the fragment's header adapter, and a newer
 * header cancels a refresh still suspended.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectEventHeader(
    eventCompetitionViewModel: EventCompetitionViewModel,
    eventCompetitionFragment: EventCompetitionFragment
) {
    eventCompetitionViewModel.eventHeader.collectLatest(
        eventCompetitionFragment.eventHeaderAdapter::refresh
    )
}
