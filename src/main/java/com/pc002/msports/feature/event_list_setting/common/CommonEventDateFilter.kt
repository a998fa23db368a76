/*
 * Holds a date filter's type, shown label and event date; equality compares all three fields.
 */
package com.pc002.msports.feature.event_list_setting.common

import com.pc002.msports.feature.event_list.ui_model.EventDateType

data class CommonEventDateFilter(
    var type: EventDateType = EventDateType.SPECIFIC_DATE,
    var displayDate: String = "",
    var eventDate: String = ""
)
