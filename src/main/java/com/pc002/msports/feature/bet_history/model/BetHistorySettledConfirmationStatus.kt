/*
 * Lists the end states a settled bet can show, each pairing a status code, a win/loss amount type
 * from MemberWinLossAmountType and the icon to draw. getBetHistorySettledConfirmationStatus picks
 * the constant.
 */
package com.pc002.msports.feature.bet_history.model

import androidx.annotation.DrawableRes
import com.pc002.msports.R

enum class BetHistorySettledConfirmationStatus(
    val statusCode: Int,
    val memberWinLossAmount: String,
    @DrawableRes val drawable: Int,
) {
    /**
     * Every result state shares status code 2, so the code alone cannot tell WIN_HALF from DRAW.
     * Only REJECT (3) and CANCELED (4) differ.
     */
    WIN_HALF(
        2,
        MemberWinLossAmountType.POSITIVE.type,
        R.drawable.ic_bet_history_unsettled_status_win_half,
    ),
    LOSE_HALF(
        2,
        MemberWinLossAmountType.NEGATIVE.type,
        R.drawable.ic_bet_history_unsettled_status_lose_half,
    ),
    PARTIAL_LOSE(
        2,
        MemberWinLossAmountType.NEGATIVE.type,
        R.drawable.ic_bet_history_unsettled_status_partial_lose,
    ),
    /**
     * SOLD uses the zero amount type, although it is chosen before any amount check.
     */
    SOLD(
        2,
        MemberWinLossAmountType.ZERO.type,
        R.drawable.ic_bet_history_unsettled_status_sold
    ),
    WIN(
        2,
        MemberWinLossAmountType.POSITIVE.type,
        R.drawable.ic_bet_history_unsettled_status_win
    ),
    LOSE(
        2,
        MemberWinLossAmountType.NEGATIVE.type,
        R.drawable.ic_bet_history_unsettled_status_lose
    ),
    DRAW(
        2,
        MemberWinLossAmountType.ZERO.type,
        R.drawable.ic_bet_history_unsettled_status_draw
    ),
    REJECT(
        3,
        MemberWinLossAmountType.ZERO.type,
        R.drawable.ic_bet_history_unsettled_status_reject
    ),
    CANCELED(
        4,
        MemberWinLossAmountType.ZERO.type,
        R.drawable.ic_bet_history_unsettled_status_cancel
    )
}
