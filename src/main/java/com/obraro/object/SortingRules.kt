/*
 * Lists the sort orders, each with an id, a lookup key, a request parameter value and a display
 * string.
 */
package com.obraro.`object`

import androidx.annotation.StringRes
import com.obraro.obraro.R

enum class SortingRules(val id: Int, val key: String, val requestParam: Int, @StringRes val stringRes: Int) {

    TIME(1, "time", 2, R.string.txt_odd_by_time),
    POPULAR(2, "hot", 3, R.string.txt_odd_by_popular);

    companion object {

        /**
         * Scans the entries for an exact key match. An unknown key, anything other than "time" or
         * "hot", throws NullPointerException instead of returning null.
         */
        fun valueOfKey(key: String): SortingRules {
            for (sortRule in SortingRules.values()) {
                if (sortRule.key.equals(key)) {
                    return sortRule
                }
            }

            throw NullPointerException()
        }
    }
}
