/*
 * Fills the fragment's event list adapter with each new competition list, then ends loading and
 * shows the empty view only when the list is empty.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.ext.defaultEmpty
import kotlinx.coroutines.flow.collectLatest

suspend fun EventCompetitionViewModel.collectCompetitionList(fragment: EventCompetitionFragment) {
    competitionList.collectLatest {
        fragment.mEventListAdapter.submitList(it.defaultEmpty().toList())
        fragment.finishCompetitionLoading()
        fragment.displayEmpty(it.isEmpty())
    }
}
