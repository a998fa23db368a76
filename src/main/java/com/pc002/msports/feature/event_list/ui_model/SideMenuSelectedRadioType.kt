/*
 * Radio option kinds in three pairs: sports source, sort order and handicap type.
 */
package com.pc002.msports.feature.event_list.ui_model

enum class SideMenuSelectedRadioType {
    TYPE_IM_SPORTS,
    TYPE_VIRTUAL_SPORTS,

    SORT_BY_POPULAR,
    SORT_BY_TIME,

    HANDICAP_TYPE_EUROPEAN,
    HANDICAP_TYPE_HONG_KONG,
}
