/*
 * Forwards a tapped popular match to the fragment's popular event handler.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.model.eventlist.PopularMatch

internal fun EventCompetitionFragment.popularEventClickAction(popular: PopularMatch) {
    onPopularEventClick(popular)
}
