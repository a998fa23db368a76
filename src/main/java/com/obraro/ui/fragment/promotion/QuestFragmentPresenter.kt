/*
 * Drives the quest screen's network calls. Each method builds one or more request objects,
 * executes them as reactive streams, registers the subscription through addDisposable and reports
 * the outcome to the view through a paired response or throwable callback. Chained calls use
 * flatMap, so the second request starts only after the first succeeds. A failure at any step skips
 * the rest and reaches the error callback. The withdraw flow also writes both lists into
 * KZGameCache before the view sees them.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetMissionsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedeemMissionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache

class QuestFragmentPresenter : AbsPresenter<QuestFragmentContract.View>(), QuestFragmentContract.Presenter {

    /**
     * isInit is never sent with the request; it is passed through unchanged to the response
     * callback.
     */
    override fun getKZSdkGetMissionsApi(context: Context, isInit: Boolean) {
        addDisposable(
            GetKZSdkGetMissionsApi(context)
                .execute()
                .subscribe({
                    view.getKZSdkGetMissionsApiResponse(it, isInit)
                }, {
                    view.getKZSdkGetMissionsApiThrowable(it)
                })
        )
    }

    override fun getKZSdkRedeemMissionApi(context: Context, missionId: String, requirementId: String) {
        addDisposable(
            GetKZSdkRedeemMissionApi(context)
                .setMissionId(missionId)
                .setRequirementId(requirementId)
                .execute()
                .flatMap {
                    // After a successful redeem the mission list is fetched again and handed to
                    // the view. The map then returns the redeem result (the outer it), so the
                    // subscriber below gets the redeem response, not the list.
                    GetKZSdkGetMissionsApi(context).execute().map {response->
                        view.getKZSdkGetMissionListResponse(response)
                        it
                    }
                }
                .subscribe({
                    view.getKZSdkRedeemMissionResponse(it)
                }, {
                    view.getKZSdkRedeemMissionThrowable(it)
                })
        )
    }

    override fun submitRedeemAllMissionApi(context: Context, missionId: String) {
        addDisposable(
            GetKZSdkRedeemMissionApi(context)
                .setMissionId(missionId)
                .setRequirementId("")
                .execute()
                .flatMap {
                    // Here the refreshed mission list itself becomes the stream value, so
                    // getKZSdkRedeemAllResponse receives the list rather than the redeem result.
                    GetKZSdkGetMissionsApi(context).execute()
                }
                .subscribe({
                    view.getKZSdkRedeemAllResponse(it)
                }, {
                    view.getKZSdkRedeemAllThrowable(it)
                })
        )
    }

    override fun getKZSdkRegistrationParamApi(context: Context) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context)
                .execute()
                .subscribe({
                    view.getKZSdkRegistrationParamApiResponse(it)
                }, {
                    view.getKZSdkRegistrationParamApiThrowable("GetRegistrationParam",it)
                })
        )
    }

    override fun getKZSdkWithdrawBankListApi(context: Context) {
        addDisposable(
            GetKZSdkWithdrawCryptoListAPI(context)
                .execute()
                .flatMap {
                    // The crypto list is fetched and cached first. The bank list is requested only
                    // if that succeeds, and it is then cached and passed to the view.
                    KZGameCache.Client.putStoredWithdrawCryptoList(context, it)
                    GetKZSdkWithdrawBankListAPI(context).execute()
                }
                .subscribe({
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    view.getKZSdkWithdrawBankListApiResponse(it)
                }, {
                    view.getKZSdkWithdrawBankListApiThrowable("GetWithdrawBankList",it)
                }, {})
        )
    }
}
