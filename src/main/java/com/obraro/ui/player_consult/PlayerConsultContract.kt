/*
 * Declares the view callbacks and presenter calls for the player consult screen. It covers
 * submitting feedback, getting the verify code and listing feedback, and each is reported back
 * through one success method and one failure method.
 */
package com.obraro.ui.player_consult

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.GetFeedbackResult

class PlayerConsultContract  {

    interface View : AbsView {
        fun getSubmitFeedbackApiResponse(result: Boolean)
        fun getSubmitFeedbackApiThrowable(throwable: Throwable)
        fun getVerifyCodeSuccess(registrationParameters: RegistrationParameters)
        fun getVerifyCodeFailed(throwable: Throwable)
        fun getFeedbackListSuccess(result: GetFeedbackResult)
        fun getFeedbackListFailed(throwable: Throwable)

    }

    interface Presenter {

        /**
         * The caller builds the request object, and the presenter only executes it and passes the
         * outcome to the view.
         */
        fun callSubmitFeedbackApi(getKZSdkSubmitFeedbackApi: GetKZSdkSubmitFeedbackApi)
        fun callGetVerifyCode(context: Context?)
        fun callGetFeedbackApi(getKZSdkGetFeedbackApi: GetKZSdkGetFeedbackApi)
    }
}
