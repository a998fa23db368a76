/*
 * Outright list row kinds, each with a fixed integer id from 1 to 5.
 */
package com.pc002.msports.feature.event_list.ui_model

enum class OutRightItemType(val id: Int) {
    COMPETITION_NAME_TITLE(1),
    OUTRIGHT_EVENT_NAME_TITLE(2),
    SELECTION_NAME(3),
    HEADER_STATUS(4),
    COUNTRY_GROUP(5)
}
