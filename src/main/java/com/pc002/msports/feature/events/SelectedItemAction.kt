/*
 * Forwards a selected competition item to the view model's selection handler.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition

internal fun EventCompetitionViewModel.selectedItemAction(item: EventCompetition) {
    onSelectedItem(item)
}
