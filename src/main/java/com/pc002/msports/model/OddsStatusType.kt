/*
 * Maps each odds state (up, down, unchanged, closed) to the drawable resource shown for it.
 */
package com.pc002.msports.model

import com.pc002.msports.R

/**
 * 盘口状态
 */
enum class OddsStatusType(val bgDrawable: Int) {
    UP(R.drawable.bg_betslip_odd_up),
    DOWN(R.drawable.bg_betslip_odd_down),
    NO_CHANGE(R.drawable.bg_blue_round_6_betslip),
    CLOSED(R.drawable.ic_betslip_odd_closed)
}
