/*
 * Describes a competition row in the event list, with its title, count, status, expand and
 * selection state and its matches. It reports itself as a competition title item for the list and
 * its sticky header.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.event_list.stickyheader.StickyHeaderModel
import com.pc002.msports.feature.event_list.ui_model.EventListItemType
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem

data class EventCompetition(
    var id: String,
    var isStatusTitle: Boolean = false,
    var title: String,
    var eventCount: String = "",
    var status: EventStatus = EventStatus.STATUS_NORMAL,
    var isStatusTitleExpanded: Boolean = false,
    var isExpanded: Boolean = false,
    var eventMatches: List<EventMatch> = listOf(),
    var eventType: EventType = EventType.FULL_TIME,
    var isSelected: Boolean = false,
    val isDisplayExpandIcon: Boolean = false,
    val sportType: SportType,
    val hasFilter: Boolean = false,
    val isNewbie: Boolean = false
) : IEventNormalItem, StickyHeaderModel {
    /**
     * The type is fixed for every instance, so it never depends on isStatusTitle or status.
     */
    override val type: EventListItemType
        get() = EventListItemType.COMPETITION_TITLE
}
