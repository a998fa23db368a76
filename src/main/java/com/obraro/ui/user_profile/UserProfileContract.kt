/*
 * Declares the interfaces that link the user profile screen to its presenter. Presenter methods
 * start the member-info, login, edit-member-info, registration-parameter and two-factor requests.
 * Each request reports back through its own pair of success and failure methods on View. Failure
 * methods that take a functionName get a fixed label from the presenter naming the request that
 * failed.
 */
package com.obraro.ui.user_profile

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.MemberInfo
import com.renvara.entity.Register2FaResult

class UserProfileContract {
    interface View : AbsView{
        fun getKZSdkEditMemberInfoApiResponse(text: Boolean)
        fun getKZSdkEditMemberInfoApiThrowable(
            functionName: String,
            throwable: Throwable
        )
        /**
         * newPassword is the password that was sent with the login request, handed back unchanged
         * next to the returned MemberInfo.
         */
        fun getKZSdkLoginApiResponse(memberInfoResponse: MemberInfo,newPassword:String)
        fun getKZSdkLoginApiThrowable(
            functionName: String,
            throwable: Throwable
        )
        fun getKZSdkMemberInfoResponse(memberInfoResponse: MemberInfo)
        fun getKZSdkMemberInfoThrowable(throwable: Throwable)
        /**
         * action holds the destination string given to requestRegParamRx, passed through
         * unchanged.
         */
        fun onRequestRegParamSuccess(
            parameters: RegistrationParameters,
            action: String
        )
        fun onRegister2FAFailed(throwable: Throwable)
        fun onRegister2FASuccess(register2FaApi: Register2FaResult)
        fun onRequestRegParamFailed(
            functionName: String,
            throwable: Throwable
        )
    }
    interface Presenter {
        fun getKZSdkMemberInfoApi(context: Context)
        fun getKZSdkLoginApi      (
            context: Context,
            username: String,
            password: String
        )
        fun getKZSdkEditMemberInfoApi(
            context: Context,
            getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi
        )
        fun requestRegParamRx(context: Context, destination: String)
        fun register2FA(context: Context)
    }
}
