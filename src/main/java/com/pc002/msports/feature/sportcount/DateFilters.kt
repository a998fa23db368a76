/*
 * Marks which date filters fall on the same calendar date as the chosen filter.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.core.util.DateTimeHelper
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

internal fun dateFilters(
    dateFilter: EventDateFilter,
    list: List<EventDateFilter>,
): List<EventDateFilter> {
    // Every entry whose date matches is selected and all others are cleared, so more than one can
    // end up selected.
    val date1 = dateFilter.eventDate?.time.defaultZero()
    return list.map {
        val date2 = it.eventDate?.time.defaultZero()
        it.copy(isSelected = DateTimeHelper.isSameDate(date2, date1))
    }
}
