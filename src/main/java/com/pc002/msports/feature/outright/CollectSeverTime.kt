/*
 * Forwards each severTime value from the view model to the fragment's markLatestTimeUpdate.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.flow.collectLatest

suspend fun collectSeverTime(
    model: OutRightViewModel,
    fragment: OutRightFragment
) {
    model.severTime.collectLatest {
        fragment.markLatestTimeUpdate(it)
    }
}
