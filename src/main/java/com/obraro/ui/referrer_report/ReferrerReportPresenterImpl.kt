/*
 * Fetches the player referral report and forwards the result to the view on the main thread. Each
 * response list goes to the view's response method. An error goes to the throwable method, tagged
 * with the request name so the view knows its source, and completion does nothing.
 */
package com.obraro.ui.referrer_report

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlayerReferralReportApi
import com.obraro.baseclass.AbsPresenter

import io.reactivex.android.schedulers.AndroidSchedulers

class ReferrerReportPresenterImpl : AbsPresenter<ReferrerReportContract.View>(), ReferrerReportContract.Presenter {
    override fun getKZSdkGetPlayerReferralReportApi(context: Context, getKZSdkGetPlayerReferralReportApi: GetKZSdkGetPlayerReferralReportApi, firstTimeCall : Boolean) {
        addDisposable(
            getKZSdkGetPlayerReferralReportApi.execute().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.getKZSdkGetPlayerReferralReportApiResponse(it)
                    },
                    {
                        view.getKZSdkGetPlayerReferralReportApiThrowable("GetKZSdkGetPlayerReferralReportApi", it!!)
                    },
                    {}
                )
        )
    }
}
