/*
 * Statuses for unsettled bets, each with a code and a label resource, plus a tint that initialize
 * fills from the current theme.
 */
package com.pc002.msports.feature.bet_history.model

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.StringRes
import com.pc002.msports.R
import com.pc002.msports.ext.getColorInTheme

enum class BetHistoryUnsettledConfirmationStatus(
    val code: Int,
    @StringRes val statusName: Int
) {
    PENDING(
        1,
        R.string.txt_odd_bet_history_status_peding
    ),
    UNSETTLED(
        2,
        R.string.txt_bet_history_odds_status_unsettled
    ),
    FAILED(
        3,
        R.string.txt_odd_bet_history_status_failed
    );

    companion object {
        fun initialize(context: Context) {
            val backgroundTint = ColorStateList.valueOf(
                context.getColorInTheme(R.attr.oddColorBackground18)
            )
            values().forEach { status ->
                status.backgroundTint = backgroundTint
            }
        }
    }

    /**
     * All constants share this one object, and it stays unset until initialize runs; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var backgroundTint: ColorStateList
}
