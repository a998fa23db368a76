/*
 * Sends a reset-password-by-email request built from up to four values and reports success as a
 * Boolean. Chainable setters store the token, validate code, login name and password. getApi adds
 * each non-empty value to a new ResetPasswordByEmailAPI, so any combination can be sent and none
 * is required at this level. doRequest sends the request and maps any response to true, and
 * execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ResetPasswordByEmailAPI

import io.reactivex.Observable

class GetKZSdkResetPasswordByEmailApi(context: Context):BaseKzSdkRx<Boolean>(context) {
    private var token: String? = null
    private var validateCode: String? = null
    private var loginName: String? = null
    private var password: String? = null


    override fun getApi(): ResetPasswordByEmailAPI {
        val api = ObraroAPI.resetPasswordByEmail()

        // Each check is independent: with only the token and password set, the request carries
        // those two and omits the validate code and login name.
        if (!TextUtils.isEmpty(token)) {
            api.setParamToken(token)
        }

        if (!TextUtils.isEmpty(validateCode)) {
            api.setParamValidateCode(validateCode)
        }

        if (!TextUtils.isEmpty(loginName)) {
            api.setParamLoginName(loginName)
        }

        if (!TextUtils.isEmpty(password)) {
            api.setParamPassword(password)
        }
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        // Mapping discards the response content; an error from requestRx passes through map
        // untouched, so callers see failure as an error, not as false.
        return getApi().requestRx(context)
            .map { true }
    }

    fun setToken(token: String?): GetKZSdkResetPasswordByEmailApi {
        this.token = token
        return this
    }

    fun setValidateCode(validateCode: String?): GetKZSdkResetPasswordByEmailApi {
        this.validateCode = validateCode
        return this
    }

    fun setLoginName(loginName: String?): GetKZSdkResetPasswordByEmailApi {
        this.loginName = loginName
        return this
    }

    fun setPassword(password: String?): GetKZSdkResetPasswordByEmailApi {
        this.password = password
        return this
    }
}
