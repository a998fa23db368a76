/*
 * Describes an odds movement for display as an arrow glyph, a theme text-colour attribute and an
 * optional drawable. NORMAL leaves the drawable null and the glyph empty.
 */
package com.pc002.msports.data.remote.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.pc002.msports.R

enum class OddsStatus(val icStatus: String, @AttrRes val textColorId: Int, @DrawableRes val icOdd: Int?) {
    UP(icStatus = "↑", textColorId = R.attr.oddColorText6, icOdd = R.drawable.ic_combo_odds_up),
    DOWN(icStatus = "↓", textColorId = R.attr.oddColorText7, icOdd = R.drawable.ic_combo_odds_down),
    NORMAL(icStatus = "", textColorId = R.attr.oddColorText2, icOdd = null)
}
