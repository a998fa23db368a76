/*
 * Hands a popular match, its chosen odds and the tapped button to the fragment's odd handler.
 */
package com.pc002.msports.feature.events

import android.view.View
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.model.eventlist.PopularMatch

internal fun EventCompetitionFragment.popularOddClickAction(popular: PopularMatch, odd: Odds, btn: View) {
    onOddClick(popular, odd, btn)
}
