/*
 * Runs the referral overview request and passes its outcome to the attached view. Results are
 * moved to the main thread before either callback runs, so the view methods can update UI. Success
 * passes the data on, and completion does nothing.
 */
package com.obraro.ui.referral_overview

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetReferralOverviewApi
import com.obraro.baseclass.AbsPresenter

import io.reactivex.android.schedulers.AndroidSchedulers

class ReferralOverviewPresenterImpl : AbsPresenter<ReferralOverviewContract.View>(), ReferralOverviewContract.Presenter {
    override fun getKZSdkGetReferralOverviewApi(context: Context, getKZSdkGetReferralOverviewApi: GetKZSdkGetReferralOverviewApi) {
        addDisposable(
            getKZSdkGetReferralOverviewApi.execute().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.getKZSdkGetReferralOverviewApiResponse(it!!)
                    },
                    {
                        // The fixed tag lets a view that handles several requests tell which one
                        // failed.
                        view.getKZSdkGetReferralOverviewApiThrowable("GetKZSdkGetReferralOverviewApi", it!!)
                    },
                    {}
                )
        )
    }
}
