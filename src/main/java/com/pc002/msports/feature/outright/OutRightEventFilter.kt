/*
 * Keeps status groups only when selectAll is true, keeps events only when they are already
 * selected, and drops every other item type. Each kept item is copied: an event's isSelected is
 * replaced by selectAll, and a status group's isExpand is worked out again from the selected
 * events. A null input leaves updates null, and that null is passed to defaultEmpty.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem

internal class OutRightEventFilter {
    suspend operator fun invoke(
        selectAll: Boolean,
        outRightEvents: List<IEventListOutRightItem>?,
    ): List<IEventListOutRightItem> {
        var updates: List<IEventListOutRightItem>? = null
        if (outRightEvents != null) {
            updates = outRightEvents.filter { item ->
                when (item) {
                    is OutRightEventStatusGroup -> selectAll

                    is OutRightEventModel -> item.isSelected

                    else -> false
                }
            }.map { selectedItem ->
                when (selectedItem) {
                    is OutRightEventModel -> {
                        selectedItem.copy(isSelected = selectAll)
                    }

                    is OutRightEventStatusGroup -> {
                        // This is read from the unfiltered input, so it is true when every
                        // selected event is expanded, and also when no event is selected, because
                        // all on an empty list returns true.
                        selectedItem.copy(
                            isExpand = outRightEvents.filterIsInstance<OutRightEventModel>()
                                .filter { it.isSelected }
                                .all { it.isExpanded }
                        )
                    }

                    is OutRightCountryGroupModel -> {
                        selectedItem.copy()
                    }

                    else -> {
                        selectedItem
                    }
                }
            }
        }

        return updates.defaultEmpty()
    }
}
