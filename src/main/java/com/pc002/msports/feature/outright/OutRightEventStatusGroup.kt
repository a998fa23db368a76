/*
 * Models a status header row in the outright list, with an event status that defaults to
 * STATUS_NORMAL.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.event_list.ui_model.OutRightItemType

data class OutRightEventStatusGroup(
    var status: EventStatus = EventStatus.STATUS_NORMAL,
    val isExpand: Boolean
) : IEventListOutRightItem {

    /**
     * Always HEADER_STATUS, whichever status is set.
     */
    override val outRightType: OutRightItemType
        get() = OutRightItemType.HEADER_STATUS
}
