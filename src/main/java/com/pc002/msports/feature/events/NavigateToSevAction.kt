/*
 * Forwards a match to the fragment's navigateToSev handler.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventMatch

internal fun EventCompetitionFragment.navigateToSevAction(match: EventMatch) {
    navigateToSev(match)
}
