package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits one list of outright items per market, in order of first appearance.
internal fun groupEventsByMarket(outright: List<OutRightEventModel>?): Flow<List<IEventListOutRightItem>> = flow {
    // A null list emits nothing and completes. groupBy keeps markets in order of first appearance.
    val marketGroups = outright?.groupBy { it.marketId } ?: return@flow

    var data: MutableList<IEventListOutRightItem>?
    for ((_, events) in marketGroups) {
        // A fresh list per market, so lists already emitted are never changed later.
        data = ArrayList()
        data?.addAll(events)
        emit(data)
    }
}
