/*
 * Holds the state the event list header shows: filter and expand flags, search focus and text,
 * odds-type choices, and sort order.
 */
package com.pc002.msports.feature.event_list.ui_model

import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.model.OddTypeModel

/**
 * eventType, sortType, isSearchFocused and valueSearch are var, so they can change after
 * construction, and as data class fields they still count in equals and hashCode.
 */
data class EventListHeader constructor (
    val isFilter: Boolean,
    val isResultsFilter: Boolean = false,
    val showExpandIcon: Boolean = true,
    val icon: Int,
    val contentKey: Int,
    val isExpandAll: Boolean,
    var eventType: EventType = EventType.FULL_TIME,
    var sortType: SortingRules = SortingRules.POPULAR,
    val isNewbie: Boolean = false,
    var isSearchFocused: Boolean = false,
    var valueSearch: String? = "",
    val oddsTypes: List<OddTypeModel> = emptyList(),
    val selectedOddsType: Int = 2
)
