/*
 * Shows each updated popular match in the fragment's adapter as a one-item list, then hands the
 * adapter's non-null snapshot back to the view model.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun collectUpdatedPopularMatchList(
    model: OutRightViewModel,
    fragment: OutRightFragment
) {
    model.updatedPopularMatchList.collectLatest {
        fragment.popularMatchListAdapter.setData(mutableListOf(it))
        // A newer emission during this 200 ms wait cancels the pending view model update.
        delay(200)
        val data = fragment.popularMatchListAdapter.snapshotList
        fragment.mViewModel.updatePopularMatchList(data.filterNotNull())
    }
}
