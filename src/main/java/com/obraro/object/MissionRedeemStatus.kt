/*
 * Maps each numeric mission redemption status to a title string resource, and searchBy turns a raw
 * status code into its entry.
 */
package com.obraro.`object`

import com.obraro.obraro.R
import com.obraro.util.extension.default_

enum class MissionRedeemStatus(val title: Int, val status: Int) {
    INCOMPLETE(R.string.redemption_status_go, 0),
    REDEEMED(R.string.redemption_status_redeemed, 1),
    REDEEMABLE(R.string.redemption_status_redeemable, 2),
    EXPIRED(R.string.redemption_status_expired, 3);

    companion object {
        fun searchBy(status: Int): MissionRedeemStatus {
            // find gives null for a code with no match, such as 7, and default_ is given EXPIRED
            // for that case.
            return values().find { it.status == status }.default_(EXPIRED)
        }
    }
}
