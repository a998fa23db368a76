/*
 * Holds one bet's summary for display; amounts and times stay strings, while status uses the bet
 * history type.
 */
package com.pc002.msports.feature.bet_history.bet_record

import com.pc002.msports.feature.bet_history.model.BetHistoryType

data class BetInfo(
    val title: String,
    val amount: Pair<String, Int>,
    val betAmount: String,
    val winLoss: String,
    val currency: String,
    val betTime: String,
    val status: BetHistoryType,
    val betId: String
)
