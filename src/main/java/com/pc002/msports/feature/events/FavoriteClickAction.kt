/*
 * Routes a match's favorite click to the fragment's favorite click listener.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.events.uimodel.EventMatch

internal fun EventCompetitionFragment.favoriteClickAction(match: EventMatch) {
    favoriteClickListener(match)
}
