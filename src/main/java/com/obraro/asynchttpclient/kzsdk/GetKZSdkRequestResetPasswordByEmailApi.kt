/*
 * Sends a reset-password-by-email request and emits the SendEmailResult it returns. Chainable
 * setters store the login name and email. getApi copies each non-empty one into a new request, so
 * a field left null or empty is simply absent. doRequest sends that request without mapping, and
 * execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendEmailResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RequestResetPasswordByEmailAPI

import io.reactivex.Observable

class GetKZSdkRequestResetPasswordByEmailApi(context: Context):BaseKzSdkRx<SendEmailResult>(context) {
    private var loginName: String? = null
    private var email: String? = null

    override fun getApi(): RequestResetPasswordByEmailAPI {
        val api = ObraroAPI.requestResetPasswordByEmail()
        // Login name and email are checked separately, so either one can be sent alone.
        if (!TextUtils.isEmpty(loginName)) {
            api.setParamLoginName(loginName)
        }

        if (!TextUtils.isEmpty(email)) {
            api.setParamEmail(email)
        }
        return api
    }

    override fun execute(): Observable<SendEmailResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SendEmailResult> {
        // The typed result is passed through as emitted, unlike the Boolean classes, which map it
        // to true.
        return getApi().requestRx(context)
    }

    fun setLoginName(loginName: String?): GetKZSdkRequestResetPasswordByEmailApi {
        this.loginName = loginName
        return this
    }

    fun setEmail(email: String?): GetKZSdkRequestResetPasswordByEmailApi {
        this.email = email
        return this
    }
}
