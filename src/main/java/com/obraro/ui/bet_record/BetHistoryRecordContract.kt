/*
 * Pairs the bet history presenter with its view. The presenter takes requests to load bet
 * histories or to switch currency, and the view gets each result or error back through a matching
 * callback.
 */
package com.obraro.ui.bet_record

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.BetHistoriesInfo
import com.renvara.entity.CurrencyBalance

class BetHistoryRecordContract {
    interface Presenter {
        fun getKZSdkBetHistoriesApi(
            context: Context,
            getKZSdkBetHistoriesApi: GetKZSdkBetHistoriesApi,
            firstTimeCall: Boolean,
        )

        fun switchCurrency(context: Context, currencyBalance: CurrencyBalance)
    }

    interface View: AbsView {
        /**
         * firstTimeCall is the flag given to the presenter's request, returned unchanged.
         */
        fun getKZSdkBetHistoriesApiResponse(historyListSummary: BetHistoriesInfo, firstTimeCall: Boolean)

        fun getKZSdkBetHistoriesApiThrowable(type: String, throwable: Throwable)

        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)

        fun switchCurrencyThrowable(throwable: Throwable)
    }
}
