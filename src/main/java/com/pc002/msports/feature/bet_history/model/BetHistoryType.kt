/*
 * Two-state settlement type whose string code maps to a label resource.
 */
package com.pc002.msports.feature.bet_history.model

import androidx.annotation.StringRes
import com.pc002.msports.R

enum class BetHistoryType(val type: String, @StringRes val value: Int) {
    UNSETTLED("0", R.string.txt_odd_not_settled),
    SETTLED("1", R.string.txt_bet_history_odds_status_settled);

    companion object {
        /**
         * Parses each type string to Int and compares, so 1 gives SETTLED and any code other than
         * 0 or 1 gives null.
         */
        fun getSettleStatus(statusCode: Int): BetHistoryType? {
            for (type in BetHistoryType.values()) {
                if (statusCode == type.type.toInt()) {
                    return type
                }
            }
            return null
        }
    }
}
