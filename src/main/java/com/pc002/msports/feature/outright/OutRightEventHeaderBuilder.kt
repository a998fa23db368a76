/*
 * Builds the single header shown above the out-right list, taking its icon from the sport type and
 * its title key from the market type.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.model.eventlist.EventSettings

internal class OutRightEventHeaderBuilder {
    suspend operator fun invoke(
        settings: EventSettings,
        isMyFavourite: Boolean,
        outRightGroupedEvents: List<IEventListOutRightItem>,
        outRightFavouriteGroupedEvents: List<IEventListOutRightItem>?,
    ): List<EventListHeader> {
        // When isMyFavourite is true the grouped list is checked, otherwise the favourite list is
        // checked, and a null favourite list gives false. Any list with no events gives true, so
        // isExpandAll comes out false.
        val isAllEventsCollapsed = if (isMyFavourite) {
            outRightGroupedEvents.filterIsInstance<OutRightEventModel>().all { it.isExpanded }
        } else {
            outRightFavouriteGroupedEvents?.filterIsInstance<OutRightEventModel>()?.all { it.isExpanded } == true
        }
        return listOf(
            EventListHeader(
                isFilter = false,
                icon = settings.sportType.selectedResId,
                contentKey = settings.market.type.titleKey,
                isExpandAll = !isAllEventsCollapsed
            ),
        )
    }
}
