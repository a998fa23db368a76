/*
 * Declares the bet-history contract as suspend functions, each wrapping its outcome in
 * ResultWrapper. It covers paged history, settled wagers, trade deltas and early buy-back. Several
 * calls take the caller's current wager list or trade deltas as input. Because the default
 * totalBetHistoryOddsModel getter builds a new flow on every read, an implementation must override
 * it to give callers one shared flow.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.core.functional.ResultWrapper
import com.pc002.msports.feature.bet_history.model.BetHistoryOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.BetTradeDeltaOddsModel
import kotlinx.coroutines.flow.MutableStateFlow

interface IBetsHistoryOddsRepository {
    // Default: a new flow holding a default model on every access
    val totalBetHistoryOddsModel: MutableStateFlow<BetHistoryOddsModel>
        get() = MutableStateFlow(
            BetHistoryOddsModel()
        )

    /**
     * offset and pageCount select the page, and dates and times are passed as separate strings.
     * The known trade deltas are passed in alongside them.
     */
    suspend fun getBetHist(
        offset: Int,
        pageCount: Int,
        betHistType: Int,
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String,
        selectedSettleId: Int,
        type: String,
        listBetTradeDelta: List<BetTradeDeltaOddsModel>,
        isAutoCall: Boolean,
        currency: String
    ): ResultWrapper<List<BetHistoryWagerOddsModel>>

    suspend fun fetchSettled(
        startDate: String,
        endDate: String,
        listBetHisCurrent: List<BetHistoryWagerOddsModel>
    ): ResultWrapper<List<BetHistoryWagerOddsModel>>

    suspend fun getBetTradeDelta(
        wagerIds: List<String>,
        delta: String
    ): ResultWrapper<List<BetTradeDeltaOddsModel>>

    /**
     * Returns trade deltas rather than wagers, although the current wager list is passed in.
     */
    suspend fun submitEarlyBuyBack(
        wagerId: String,
        buyBackPricing: String,
        pricingId: String,
        listBetHisCurrent: List<BetHistoryWagerOddsModel>,
    ): ResultWrapper<List<BetTradeDeltaOddsModel>>
}
