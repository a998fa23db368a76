/*
 * Maps each numeric wager status code to a translation key, a text color and an icon resource for
 * the single bet slip.
 */
package com.pc002.msports.feature.betslip.single

import com.pc002.msports.R
import com.pc002.msports.ext.translate

enum class EnumWagerStatus(
    val status: Int,
    private val keyText: String,
    val textColor: Int,
    val image: Int
) {
    confirmed(
        2,
        "single_betSlip_Confirmed_text",
        R.color.color_4F97FF,
        R.drawable.ic_blue_success
    ),
    pending(1, "single_betSlip_pending_text", R.color.color_AAB4CD, R.drawable.ic_back_arrow),
    rejected(3, "single_betSlip_rejected_text", R.color.color_FB5353, R.drawable.ic_bet_status_reject),
    cancelled(4, "single_betSlip_cancelled_text", R.color.color_20AA15, R.drawable.ic_bet_status_cancelled);

    /**
     * The key is translated on every read rather than cached, so the label follows the current
     * translation.
     */
    val text: String
        get() = keyText.translate()
}
