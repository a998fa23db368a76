/*
 * Declares the contract for the referrer report screen. The presenter is asked to fetch the player
 * referral report, with a flag for the first call, and the view gets the report list or a tagged
 * failure.
 */
package com.obraro.ui.referrer_report

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlayerReferralReportApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.GetPlayerReferralReport

import java.util.ArrayList

class ReferrerReportContract {
    interface View : AbsView {
        fun getKZSdkGetPlayerReferralReportApiResponse(getPlayerReferralReportList: ArrayList<GetPlayerReferralReport>)
        fun getKZSdkGetPlayerReferralReportApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkGetPlayerReferralReportApi(context: Context, getKZSdkGetPlayerReferralReportApi: GetKZSdkGetPlayerReferralReportApi, firstTimeCall : Boolean)
    }
}
