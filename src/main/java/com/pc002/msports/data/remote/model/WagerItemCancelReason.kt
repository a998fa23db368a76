/*
 * Maps numeric cancellation codes to message string resources, with NONE as the fallback entry.
 */
package com.pc002.msports.data.remote.model

import com.pc002.msports.R
import com.pc002.msports.ext.default_

enum class WagerItemCancelReason(val code: Int, val reasonResourceId: Int) {
    /**
     * -1 matches none of the other codes, so it can mark the fallback.
     */
    NONE(-1, R.string.txt_odd_cancel), // custom handling

    NO_REASON(0, R.string.txt_odd_bet_slip_cancel_no_reason),
    DANGER_RED_CARD(1, R.string.txt_odd_bet_slip_cancel_danger_red_card),
    DANGER_GOAL(2, R.string.txt_odd_bet_slip_cancel_danger_goal),
    OTHER_REJECTED(4, R.string.txt_odd_bet_slip_cancel_other_rejected),
    OTHER_TIMEOUT(5, R.string.txt_odd_bet_slip_cancel_time_out),

    ABANDONED(101, R.string.txt_odd_bet_slip_cancel_abandoned),

    WITHDRAWN(201, R.string.txt_odd_bet_slip_cancel_withdrawn);

    companion object {
        /**
         * find scans every entry and gives null for an unmatched code such as 3, which default_
         * receives along with NONE.
         */
        fun fromCode(code: Int) = values().find { it.code == code }.default_(NONE)
    }
}
