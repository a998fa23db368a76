/*
 * Passes each emitted filter-page flag to the fragment view model's expandAllItemSelected.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.flow.collectLatest

suspend fun EventCompetitionViewModel.collectFilterPage(fragment: EventCompetitionFragment) {
    isFilterPage.collectLatest(fragment.mViewModel::expandAllItemSelected)
}
