/*
 * Calls finishRefresh on the fragment's swipe layout each time the view model's refreshing flow
 * emits false, and true emissions do nothing here.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectRefreshing(
    eventCompetitionViewModel: EventCompetitionViewModel,
    eventCompetitionFragment: EventCompetitionFragment
) {
    eventCompetitionViewModel.refreshing.collectLatest { isRefreshing ->
        if (!isRefreshing) {
            eventCompetitionFragment.binding.swLayout.finishRefresh()
        }
    }
}
