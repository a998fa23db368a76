/*
 * Passes the expand flag and target competition straight to the view model's expansion handler.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventCompetition

internal fun EventCompetitionViewModel.expandEventCompetitionAction(
    isExpand: Boolean,
    competition: EventCompetition,
) {
    expandSingleOrAllEventCompetitions(isExpand, competition)
}
