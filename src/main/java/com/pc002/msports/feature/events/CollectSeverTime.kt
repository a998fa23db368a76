/*
 * Hands each server time value to the fragment to mark the latest update.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.flow.collectLatest

suspend fun EventCompetitionViewModel.collectSeverTime(fragment: EventCompetitionFragment) {
    severTime.collectLatest {
        fragment.markLatestTimeUpdate(it)
    }
}
