/*
 * Lists the date-range filter choices, each pairing a label string resource with a day count; the
 * custom choice also counts 30.
 */
package com.pc002.msports.view.spinner

import androidx.annotation.StringRes
import com.pc002.msports.R

enum class BetFilterDate(@StringRes val resId : Int, val numberDays : Int) {
    TODAY(R.string.txt_odd_today_announcement, 0),
    YES_TER_DAY(R.string.txt_odd_yesterday, 1),
    PAST_7_DAYS(R.string.txt_odd_past_7_days, 7),
    PAST_30_DAYS(R.string.txt_odd_past_30_days, 30),
    CUSTOM_DATE(R.string.txt_odd_custom_date, 30)
}
