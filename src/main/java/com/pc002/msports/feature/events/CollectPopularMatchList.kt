/*
 * Shows each updated popular match in the adapter as a one-item list and reports the adapter's
 * non-null snapshot back.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun EventCompetitionViewModel.collectPopularMatchList(
    fragment: EventCompetitionFragment
) {
    updatedPopularMatchList.collectLatest {
        fragment.popularMatchListAdapter.setData(mutableListOf(it))
        // Pauses before reading the snapshot, and a newer emission cancels this wait.
        delay(200)
        fragment.mViewModel.updatePopularMatchList(fragment.popularMatchListAdapter.snapshotList.filterNotNull())
    }
}
