/*
 * Enumerates the six navigation types that a side menu entry can carry.
 */
package com.pc002.msports.feature.event_list.ui_model

enum class SideMenuNavigateType {
    TUTORIAL,
    FAVORITE_EVENTS,
    BET_HISTORY,
    HANDICAP_TYPE,
    TIME_ZONE,
    EVENT_SORT
}
