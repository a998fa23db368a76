package com.pc002.msports.feature.sportcount

import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

/**
 * Selects the matched [EventDateFilter] if there is one,
 * otherwise the first filter of the list.
 */
internal fun SportCountViewModel.setInitialEventDateFilter(
    it : Pair<List<EventDateFilter>, EventDateFilter?>
) {
    // first() throws on an empty list, so collectDateFilters drops empty lists before calling
    // this.
    it.second?.let { setEventDateFilter(it) } ?: setEventDateFilter(it.first.first())
}
