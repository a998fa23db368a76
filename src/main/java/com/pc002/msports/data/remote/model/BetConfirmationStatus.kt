/*
 * Maps integer confirmation codes to bet states; fromCode passes the entry with a matching code,
 * or null if none matches, to default with NONE.
 */
package com.pc002.msports.data.remote.model

import com.pc002.msports.ext.default

enum class BetConfirmationStatus (val code: Int) {
    NONE(-1),
    PLACE_BET_ERROR(0),
    PENDING(1),
    CONFIRMED(2),
    REJECTED(3),
    CANCELED(4),
    COMBO_SUCCESS(100);//组合投注下注成功

    companion object {
        fun fromCode(code: Int): BetConfirmationStatus {
            return BetConfirmationStatus.values().find { it.code == code }.default(NONE)
        }
    }
}
