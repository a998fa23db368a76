/*
 * Names the kinds of date selection for the event list, including an UNKNOWN value.
 */
package com.pc002.msports.feature.event_list.ui_model

enum class EventDateType {
    ALL_COMBO,
    ALL_EARLY,
    TODAY,
    SPECIFIC_DATE,
    UNKNOWN
}
