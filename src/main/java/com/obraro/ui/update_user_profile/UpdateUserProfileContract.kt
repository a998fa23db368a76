/*
 * Declares the two sides of the profile-editing screen: a View that receives one success and one
 * failure callback per remote call, and a Presenter whose methods start those calls. Loading
 * member info, editing the profile, and the request-then-verify steps for email and for phone each
 * map to one Presenter method and a matching pair of View callbacks.
 */
package com.obraro.ui.update_user_profile

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.MemberInfo
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import java.util.ArrayList

class UpdateUserProfileContract {
    interface View : AbsView {
        fun getKZSdkMemberInfoResponse(memberInfo: MemberInfo)
        fun getKZSdkMemberInfoThrowable(throwable: Throwable)
        /**
         * Gets back, unchanged, the editText list that was handed to getKZSdkEditMemberInfoApi,
         * alongside the Boolean result.
         */
        fun getKZSdkEditMemberInfoApiResponse(result: Boolean, editText: ArrayList<String>)
        fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable)
        fun requestVerifyPlayerEmailApiResponse(result: SendEmailResult)
        fun requestVerifyPlayerEmailApiThrowable(type: String, throwable: Throwable)
        /**
         * result is true only when the verification status returned by the request was 0.
         */
        fun verifyPlayerEmailApiResponse(result: Boolean)
        fun verifyPlayerEmailApiThrowable(type: String, throwable: Throwable)
        fun requestVerifyPlayerPhoneAPIResponse(result: SendSmsResult)
        fun requestVerifyPlayerPhoneAPIThrowable(type: String, throwable: Throwable)
        fun verifyPlayerPhoneApiResponse(result: Boolean)
        fun verifyPlayerPhoneApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkMemberInfoApi(context: Context)
        fun getKZSdkEditMemberInfoApi(
            context: Context,
            getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi,
            editText: ArrayList<String>
        )
        /**
         * Each call method takes an already-built request object, so the caller supplies the
         * request's parameters.
         */
        fun callRequestVerifyPlayerEmailApi(getKZSdkRequestVerifyPlayerEmailApi: GetKZSdkRequestVerifyPlayerEmailApi)
        fun callVerifyPlayerEmailApi(getKZSdkVerifyPlayerEmailApi: GetKZSdkVerifyPlayerEmailApi)
        fun callRequestVerifyPlayerPhoneAPI(getKZSdkRequestVerifyPlayerPhoneAPI: GetKZSdkRequestVerifyPlayerPhoneApi)
        fun callVerifyPlayerPhoneApi(getKZSdkVerifyPlayerPhoneApi: GetKZSdkVerifyPlayerPhoneApi)
    }
}
