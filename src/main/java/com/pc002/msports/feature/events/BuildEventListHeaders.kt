/*
 * Builds the single header row for the event list from the current event settings, search state
 * and stored odds preferences. It reads view model state (event period, search focus, search query
 * and shared preferences) and wraps one header in a list.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.EventSettings

internal fun EventCompetitionViewModel.buildEventListHeaders(
    eventSettings: EventSettings,
    shouldRemoveFilter: Boolean,
    oldCompetitionList: List<EventCompetition>?,
    updatedCompetitionList: List<EventCompetition>,
    isMaintenance: Boolean
): List<EventListHeader> {
    val allInSubListCollapsedWhenOldCompetitionIsNotNull = oldCompetitionList?.all { it.isStatusTitleExpanded } ?: false
    // When the filter is being removed, the expand-all flag comes from the updated list; otherwise
    // it comes from the old list, and is false when that list is null. An empty list gives true,
    // since all() holds when there are no items.
    val allInSubListCollapsed = if (shouldRemoveFilter) updatedCompetitionList.all { it.isStatusTitleExpanded } else allInSubListCollapsedWhenOldCompetitionIsNotNull
    return listOf(
        EventListHeader(
            isFilter = shouldRemoveFilter,
            icon = eventSettings.sportType.selectedResId,
            contentKey = eventSettings.market.type.titleKey,
            isExpandAll = allInSubListCollapsed,
            eventType = this.eventPeriod,
            sortType = eventSettings.eventOrderBy.findEventSortById(),
            isSearchFocused = this._searchFocus.value,
            valueSearch = this._searchQuery.value.defaultEmpty(),
            oddsTypes = this.buildOddsTypes(this.sharedPreference.availableOddsType, this.sharedPreference.oddsType),
            selectedOddsType = this.sharedPreference.oddsType
        )
    )
}
