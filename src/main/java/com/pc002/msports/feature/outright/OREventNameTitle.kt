/*
 * Models an outright event-name header row that owns its selection rows, and it is tagged
 * OUTRIGHT_EVENT_NAME_TITLE for the list.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.event_list.ui_model.OutRightItemType

data class OREventNameTitle(
        var id: String,
        var title: String,
        var eventEndTime: String,
        var outRightORSelectionNames: MutableList<ORSelectionName> = mutableListOf()
) : IEventListOutRightItem {
    override val outRightType = OutRightItemType.OUTRIGHT_EVENT_NAME_TITLE
}
