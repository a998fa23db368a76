package com.pc002.msports.data.remote.model

import androidx.annotation.Keep
import com.pc002.msports.R

/**
 * Enum class that contains all the sorting rules available in Odds Screen
 * @param title Title used for identification purposes
 * @param value Param used in the request
 * @param stringRes Resource id used in the view
 * @param requestParam Param used in the request
 */
@Keep
enum class SortingRules(val id: Int, val title: String, val value: String, val stringRes: Int, val requestParam: Int) {
    /**
     * requestParam (2, 3) differs from id (1, 2), so send requestParam and don't reuse id for the
     * request.
     */
    TIME(1, "TIME", "time", R.string.txt_odd_by_time, 2),
    POPULAR(2, "POPULAR", "hot", R.string.txt_odd_by_popular, 3)
}
