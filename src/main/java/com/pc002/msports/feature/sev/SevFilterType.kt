/*
 * Filter categories, each pairing a numeric id with a string resource for its label. Ids run 1 to
 * 14 in declaration order, so today id equals ordinal plus one; reordering entries would change
 * ordinals but not ids.
 */
package com.pc002.msports.feature.sev

import androidx.annotation.StringRes
import com.pc002.msports.R

enum class SevFilterType(val id: Int, @StringRes val stringRes: Int) {

    ALL(1, R.string.txt_odd_all_market),
    AH_OU(2, R.string.txt_odd_handicap_over_under),
    CS(3, R.string.txt_odd_correct_score),
    CORNER(4, R.string.txt_odd_corner),
    GOALS(5, R.string.txt_odd_goals),
    HALVES(6, R.string.txt_odd_halves),
    PERIOD(7, R.string.txt_odd_period),
    SPECIALS(8, R.string.txt_odd_special_bet),
    FT(9, R.string.txt_odd_full_time),
    QUARTER(10, R.string.txt_odd_quarter),
    HALF_FULL_TIME(11, R.string.txt_odd_half_time_full_time),
    ODD_EVEN(12, R.string.txt_odd_odd_even),
    MONEY_LINE(13, R.string.txt_odd_money_line),
    OTHER(14, R.string.txt_odd_others)

}
