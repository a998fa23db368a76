/*
 * Forwards the odd key, the odds and the tapped button view to the fragment's odd click listener.
 */
package com.pc002.msports.feature.events

import android.view.View
import com.pc002.msports.feature.events.uimodel.Odds

internal fun EventCompetitionFragment.oddClickAction(oddKey: String, odd: Odds, btn: View) {
    setOnOddClickListener(oddKey, odd, btn)
}
