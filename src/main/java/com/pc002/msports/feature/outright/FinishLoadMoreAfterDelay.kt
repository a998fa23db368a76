/*
 * Suspends the caller for 500 ms, then ends the refresh layout's load-more state.
 */
package com.pc002.msports.feature.outright

import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.delay

suspend fun finishLoadMoreAfterDelay(refreshLayout: RefreshLayout) {
    delay(500)
    refreshLayout.finishLoadMore()
}
