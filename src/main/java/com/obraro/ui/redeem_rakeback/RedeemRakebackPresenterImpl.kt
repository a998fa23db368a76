/*
 * Runs the rakeback requests for the view and toggles its loading state around each one. A
 * one-click redeem is chained into a history fetch, so the view gets both results in one callback.
 * Plain history fetches pass the first-call flag through unchanged. Both methods skip the request
 * while the view reports loading. Every subscription goes to addDisposable.
 */
package com.obraro.ui.redeem_rakeback

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkOneClickRedeemRakebackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRakebackRedeemHistoryApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.entity.OneClickRedeemRakebackResult

class RedeemRakebackPresenterImpl : AbsPresenter<RedeemRakebackContract.RedeemRakebackView>(), RedeemRakebackContract.RedeemRakebackPresenter {

    override fun oneClickRedeemRakeback(context: Context, redeemHistoryApi: GetKZSdkRakebackRedeemHistoryApi) {
        // Returns before any request when the view already reports loading, so repeated taps do
        // not start parallel redeems.
        if (view.isLoading()) return
        view.onLoading()

        // Holds the redeem result until the history request completes
        val rakebackResult = arrayOfNulls<OneClickRedeemRakebackResult>(1)
        addDisposable(
                GetKZSdkOneClickRedeemRakebackApi(context).execute()
                        .flatMap {
                            rakebackResult[0] = it
                            // The history request starts only after the redeem emits. If the
                            // redeem fails, history is never requested and the error branch below
                            // runs instead.
                            redeemHistoryApi.execute()
                        }
                        .subscribe({
                            // The slot is always filled in flatMap before history emits, so this
                            // let branch runs for each history value.
                            rakebackResult[0]?.let {result ->
                                view.oneClickRedeemRakebackResult(result, it)
                            }
                        }, {
                            it.printStackTrace()
                            // Rx does not call onComplete after onError, so loading must also be
                            // cleared here.
                            view.onFinishLoading()
                        }, {
                            view.onFinishLoading()
                        }))
    }

    override fun getRedeemRakebackHistory(redeemHistoryApi: GetKZSdkRakebackRedeemHistoryApi, firstTimeCall: Boolean) {
        if (view.isLoading()) return
        view.onLoading()

        addDisposable(
                redeemHistoryApi.execute()
                        .subscribe({
                            view.redeemRakebackHistoryResult(it, firstTimeCall)
                        }, {
                            it.printStackTrace()
                            view.onFinishLoading()
                        }, {
                            view.onFinishLoading()
                        }))
    }
}
