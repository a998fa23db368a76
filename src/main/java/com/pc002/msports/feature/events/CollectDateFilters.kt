/*
 * Copies the date filters from the parent activity's view model into this fragment's filter list
 * each time a new list is emitted.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.event_list.EventListActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EventCompetitionFragment.collectDateFilters() {
    // Returns without collecting if the parent, its view model or the flow is missing.
    val activity = parentFragment as? EventListActivity ?: return
    val vm = activity.mViewModel ?: return
    val flow = vm.dateFilters ?: return
    flow.collectLatest { filters ->
        refreshDateFilters(filters)
    }
}
