/*
 * Replaces the view model's date filter state with the given list.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

internal fun SportCountViewModel.setDateFilters(
    list: List<EventDateFilter>,
) {
    _dateFilters.value = list
}
