/*
 * Lists the date-range filter choices, each pairing a label string resource with a span in days;
 * TODAY spans zero.
 */
package com.pc002.msports.filter_dialog

import androidx.annotation.StringRes
import com.pc002.msports.R

enum class FilterDay(
    @StringRes val resId: Int,
    val days: Int
) {
    TODAY(
        R.string.txt_odd_today_announcement,
        0,
    ),

    LAST_7_DAYS(
        R.string.txt_odd_last_7_days,
        7
    ),

    LAST_15_DAYS(
        R.string.txt_odd_last_15_days,
        15
    );

}
