/*
 * Describes one outright event row: its ids, competition, title, time, market id and the selection
 * names listed beneath it.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.event_list.ui_model.OutRightItemType

data class OutRightEventModel(
    var id: String,
    var programmeId: Int,
    var competitionId: String,
    var competitionName: String,
    var title: String,
    var dateTime: String,
    var isExpanded: Boolean = true,
    var isSelected: Boolean,
    val isDisplayExpandIcon: Boolean,
    val marketId: Int,
    val oREventNames: List<ORSelectionName> = emptyList()
) : IEventListOutRightItem {

    /**
     * Always COMPETITION_NAME_TITLE for this row.
     */
    override val outRightType: OutRightItemType
        get() = OutRightItemType.COMPETITION_NAME_TITLE

    /**
     * Returns the first selection flagged isSelected. It is null when the list is empty or none is
     * flagged, and any later flagged entries are ignored.
     */
    val selectedEvent: ORSelectionName? get() {
        return oREventNames.firstOrNull{ it.isSelected}
    }

}
