/*
 * Declares both sides of the referral overview screen. The presenter starts the overview request.
 * The view receives either the resulting data or a failure tagged with its source.
 */
package com.obraro.ui.referral_overview

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetReferralOverviewApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.ReferralOverviewData

class ReferralOverviewContract {
    interface View : AbsView {
        fun getKZSdkGetReferralOverviewApiResponse(referralOverviewData: ReferralOverviewData)
        fun getKZSdkGetReferralOverviewApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkGetReferralOverviewApi(context: Context, getKZSdkGetReferralOverviewApi: GetKZSdkGetReferralOverviewApi)
    }
}
