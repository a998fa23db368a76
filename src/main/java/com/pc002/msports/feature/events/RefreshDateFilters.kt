package com.pc002.msports.feature.events

import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

// The whole filter list is handed to the adapter as a single item.
internal fun EventCompetitionFragment.refreshDateFilters(dateFilters: List<EventDateFilter>) {
    // Each call builds a new one-element list that holds every filter.
    dateFilterListAdapter.refresh(mutableListOf(dateFilters))
}
