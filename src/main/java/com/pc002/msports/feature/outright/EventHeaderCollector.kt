/*
 * Forwards each event header emitted by the view model into the fragment's header adapter.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.flow.collectLatest

suspend fun collectEventHeader(
    model: OutRightViewModel,
    fragment: OutRightFragment
) {
    model.eventHeader.collectLatest {
        fragment.eventHeaderAdapter.refresh(it)
    }
}
