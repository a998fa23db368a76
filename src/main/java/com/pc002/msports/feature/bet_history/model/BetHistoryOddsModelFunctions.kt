/*
 * Maps raw bet status codes to the confirmation-status enums, and turns signed amounts into
 * display text with a theme color. One helper writes straight to a TextView; the other returns the
 * text and the attribute pair for the caller to apply.
 */
@file:JvmName("BetHistoryOddsModelKt")

package com.pc002.msports.feature.bet_history.model

import android.content.Context
import android.widget.TextView
import com.pc002.msports.R
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.getColorInTheme

fun findBetHistoryUnsettledById(code: Int): BetHistoryUnsettledConfirmationStatus {
    // The map is keyed by each status code, so an unknown code finds no entry, and that null goes
    // to default_ with FAILED.
    return BetHistoryUnsettledConfirmationStatus.values().associateBy { it.code }[code].default_(
        BetHistoryUnsettledConfirmationStatus.FAILED
    )
}

fun getBetHistorySettledConfirmationStatus(
    memberWinLossAmount: Double?,
    outcome: Int?,
    betTradeStatus: BetHistoryType?,
    betConfirmationStatus: Int?,
): BetHistorySettledConfirmationStatus {
    // Branch order settles overlaps: outcome codes 4 to 6 win over the amount, and a SETTLED trade
    // status gives SOLD even for a positive amount. For example, amount null, outcome null and
    // confirmation 4 gives CANCELED, while amount null, outcome 1 and confirmation 3 falls through
    // to REJECT.
    return when {
        outcome == 4 -> BetHistorySettledConfirmationStatus.WIN_HALF
        outcome == 5 -> BetHistorySettledConfirmationStatus.LOSE_HALF
        outcome == 6 -> BetHistorySettledConfirmationStatus.PARTIAL_LOSE
        betTradeStatus === BetHistoryType.SETTLED -> BetHistorySettledConfirmationStatus.SOLD
        (memberWinLossAmount ?: 0.0) > 0.0 -> BetHistorySettledConfirmationStatus.WIN
        memberWinLossAmount == 0.0 || outcome == 3 -> BetHistorySettledConfirmationStatus.DRAW
        (memberWinLossAmount ?: 0.0) < 0.0 -> BetHistorySettledConfirmationStatus.LOSE
        outcome == null && (betConfirmationStatus == 3 || betConfirmationStatus == 4) -> BetHistorySettledConfirmationStatus.CANCELED
        betConfirmationStatus != 3 -> BetHistorySettledConfirmationStatus.DRAW
        else -> BetHistorySettledConfirmationStatus.REJECT
    }
}


fun Double?.formatAndSetTextColorAmount(textView: TextView, context: Context) {
    when {
        // A null amount returns without touching the TextView, so the view keeps its earlier text
        // and color.
        this == null -> return
        this > 0.0 -> {
            textView.text = "+${this.format2Digits()}"
            textView.setTextColor(context.getColorInTheme(R.attr.oddColorText6))
        }
        this < 0.0 -> {
            textView.text = "${this.format2Digits()}"
            textView.setTextColor(context.getColorInTheme(R.attr.oddColorText7))
        }
        else -> {
            textView.text = "0.00"
            textView.setTextColor(context.getColorInTheme(R.attr.oddColorText2))
        }
    }
}

fun Double.formatColorAmount(
    positiveColor: Int = R.attr.oddColorBackground17,
    negativeColor: Int = R.attr.oddColorBackground19,
    zeroColor: Int = R.attr.oddColorText3
): Pair<String, Int>{
    return when {
        this > 0.0 -> "+${this.format2Digits()}" to positiveColor
        this < 0.0 -> this.format2Digits() to negativeColor
        else -> "0.00" to zeroColor
    }
}
