/*
 * Forwards an event-type change for a competition to the view model.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition

internal fun EventCompetitionViewModel.eventTypeChangeAction(item: EventCompetition) {
    onEventTypeChange(item)
}
