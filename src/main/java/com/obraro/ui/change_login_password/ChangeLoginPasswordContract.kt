/*
 * Defines the view and presenter contract for the change-password screen: the presenter fetches
 * registration parameters and sends the password change, and reports each outcome back through the
 * matching success or failure callback on the view.
 */
package com.obraro.ui.change_login_password

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters

class ChangeLoginPasswordContract {

    interface View : AbsView {
        fun onRequestRegParamSuccess(params: RegistrationParameters)
        fun onRequestRegParamFailed(type: String, throwable: Throwable)
        fun getKZSdkChangePasswordApiResponse(result: Boolean)
        fun getKZSdkChangePasswordApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun requestRegParamRx(context: Context)
        fun getKZSdkChangePasswordApi(context: Context, getKZSdkChangePasswordApi: GetKZSdkChangePasswordApi)
    }
}
