/*
 * Makes the instance callable with a header list, suspending while the wrapped EventHeaderAdapter
 * refreshes with it.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list.ui_model.EventListHeader

class EventHeaderRefresher(private val adapter: EventHeaderAdapter) {

    suspend operator fun invoke(list: List<EventListHeader>) {
        adapter.refresh(list)
    }
}
