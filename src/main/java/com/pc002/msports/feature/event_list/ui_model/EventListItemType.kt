/*
 * Row kinds of the event list, each with an integer id.
 */
package com.pc002.msports.feature.event_list.ui_model

enum class EventListItemType(val id: Int) {
    MATCH_DAY_TITLE(0),
    COMPETITION_TITLE(1),
    MATCH(2)
}
