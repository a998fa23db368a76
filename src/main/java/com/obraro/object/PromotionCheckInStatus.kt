/*
 * Status types for a promotion check-in feature: a bonus status decoded from numeric codes, a
 * per-day check-in record, and a promotion-apply result decoded from string codes. Both decoders
 * fall back to a default value for any code they do not list.
 */
package com.obraro.`object`

import com.obraro.obraro.R

class PromotionCheckInStatus {

    /**
     * displayText holds a string resource id; NON and NON_REWARD share the same text.
     */
    enum class BonusStatus(val displayText: Int) {
        NON(R.string.txt_non_reward),
        CHECK_IN_NOW(R.string.txt_check_in_now),
        CHECKED(R.string.txt_checked),
        NON_REWARD(R.string.txt_non_reward);

        companion object {
            /**
             * Any unlisted code, for example 0, gives NON.
             */
            fun fromCode(code: Int) = when (code) {
                2903 -> CHECKED
                2905 -> CHECK_IN_NOW
                1934 -> NON_REWARD
                else -> NON
            }
        }
    }

    /**
     * The flags are var, so one instance can be updated in place.
     */
    data class CheckInDay(
        val day: Int,
        var isChecked: Boolean = false,
        var isSpecial: Boolean = false,
        var isDialog: Boolean = false
    )

    enum class PromotionApplyStatus(val code: List<String>) {
        SUCCESS(listOf("0")),
        NOT_ENOUGH_BALANCE(listOf("1941", "2122", "2302", "2308", "2313", "2403", "2608")),
        NOT_VALID_BET_CRITERIA(listOf("4008")),
        NOT_VALID_DEPOSIT_CRITERIA(listOf("2318", "2813")),
        ANOTHER(listOf("2811"));

        companion object {
            /**
             * Codes are compared as strings. An unlisted code such as "9999" falls through to
             * ANOTHER, the same result as "2811".
             */
            fun toPromotionApplyStatus(status: String) = when {
                SUCCESS.code.contains(status) -> SUCCESS
                NOT_ENOUGH_BALANCE.code.contains(status) -> NOT_ENOUGH_BALANCE
                NOT_VALID_BET_CRITERIA.code.contains(status) -> NOT_VALID_BET_CRITERIA
                NOT_VALID_DEPOSIT_CRITERIA.code.contains(status) -> NOT_VALID_DEPOSIT_CRITERIA
                else -> ANOTHER
            }
        }
    }
}
