/*
 * Pairs positive, negative and zero cases with their string codes.
 */
package com.pc002.msports.feature.bet_history.model

enum class MemberWinLossAmountType(val type:String) {
    POSITIVE("positive"),
    NEGATIVE("negative"),
    ZERO("0");
}
