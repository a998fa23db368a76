/*
 * Declares the contract between the change-password-with-card screen and its presenter. There are
 * two requests, and the View answers each with one success callback and one failure callback that
 * carries a type label and the Throwable. Both requests take a nullable Context.
 */
package com.obraro.ui.change_login_password_with_card

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordWithCardApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters

class ChangeLoginPasswordWithCardContract {

    interface View : AbsView {

        fun getKZSdkChangePasswordApiResponse(result: Boolean)
        fun getKZSdkChangePasswordApiThrowable(type: String, throwable: Throwable)
        fun onRequestRegParamSuccess(params: RegistrationParameters)
        fun onRequestRegParamFailed(type: String, throwable: Throwable)
    }

    interface Presenter {

        fun getKZSdkChangePasswordWithCardApi(
            context: Context?,
            getKZSdkChangePasswordWithCardApi: GetKZSdkChangePasswordWithCardApi
        )

        fun requestRegParamRx(context: Context?)
    }
}
