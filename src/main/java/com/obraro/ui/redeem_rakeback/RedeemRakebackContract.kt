/*
 * Declares the view and presenter contract for redeeming rakeback. The presenter takes a context
 * and a history API object. It reports each redeem, and each history fetch with its first-call
 * flag, back through the two view callbacks.
 */
package com.obraro.ui.redeem_rakeback

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRakebackRedeemHistoryApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.OneClickRedeemRakebackResult
import com.renvara.entity.RakebackRedeemHistoryResult

class RedeemRakebackContract {
    interface RedeemRakebackView : AbsView {
        /**
         * Hands over the redeem result together with the history list fetched right after it.
         */
        fun oneClickRedeemRakebackResult(rakebackResult: OneClickRedeemRakebackResult, redeemHistoryResult: RakebackRedeemHistoryResult)
        fun redeemRakebackHistoryResult(redeemHistoryResult: RakebackRedeemHistoryResult, firstTimeCall: Boolean)
    }

    interface RedeemRakebackPresenter {
        fun oneClickRedeemRakeback(context: Context, redeemHistoryApi: GetKZSdkRakebackRedeemHistoryApi)
        fun getRedeemRakebackHistory(redeemHistoryApi: GetKZSdkRakebackRedeemHistoryApi, firstTimeCall: Boolean)
    }
}
