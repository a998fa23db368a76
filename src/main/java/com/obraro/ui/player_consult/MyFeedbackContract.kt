/*
 * Pairs a view callback interface with a presenter interface for the feedback screen. The
 * presenter takes prepared request objects, and each request reports back through one success
 * method and one failure method on the view. Five requests are paired this way: submitting
 * feedback, getting the verify code, listing feedback, marking feedback read and updating the
 * consult status.
 */
package com.obraro.ui.player_consult

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateSelfConsultStatusAPI
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.GetFeedbackResult
import com.renvara.entity.SimpleApiResult

class MyFeedbackContract  {

    /**
     * Submit success carries only a Boolean, while the other success methods carry the parsed
     * result or the registration parameters.
     */
    interface View : AbsView {
        fun getSubmitFeedbackApiResponse(result: Boolean)
        fun getSubmitFeedbackApiThrowable(throwable: Throwable)
        fun getVerifyCodeSuccess(registrationParameters: RegistrationParameters)
        fun getVerifyCodeFailed(throwable: Throwable)
        fun getFeedbackListSuccess(result: GetFeedbackResult)
        fun getFeedbackListFailed(throwable: Throwable)
        fun getReadFeedbackApiSuccess(result: SimpleApiResult)
        fun getReadFeedbackApiFailed(throwable: Throwable)
        fun updateSelfConsultStatusSuccess(result: SimpleApiResult)
        fun updateSelfConsultStatusFailed(throwable: Throwable)

    }

    interface Presenter {
        fun callSubmitFeedbackApi(getKZSdkSubmitFeedbackApi: GetKZSdkSubmitFeedbackApi)
        /**
         * Unlike the other methods, this takes a nullable Context instead of a prepared request,
         * and the presenter builds the registration-parameter request itself.
         */
        fun callGetVerifyCode(context: Context?)
        fun callGetFeedbackApi(getKZSdkGetFeedbackApi: GetKZSdkGetFeedbackApi)
        fun callReadFeedbackApi(getKZSdkReadFeedbackApi: GetKZSdkReadFeedbackApi)
        fun callUpdateSelfConsultStatusApi(getKZSdkUpdateSelfConsultStatusAPI: GetKZSdkUpdateSelfConsultStatusAPI)
    }
}
