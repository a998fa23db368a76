/*
 * Checks an email verification code through the shared Rx request base. Callers chain
 * setLoginName, setEmail and setValidateCode, then call execute, which defers to baseExecute.
 * Reading api inside doRequest calls getApi, which builds the request from the field values at
 * that moment, so the setters must come first.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.VerifyEmailCodeAPI

import io.reactivex.Observable

class GetKZSdkVerifyEmailCodeApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var loginName: String? = null
    private var email: String? = null
    private var validateCode: String? = null

    override fun getApi(): VerifyEmailCodeAPI {
            val api = ObraroAPI.verifyEmailCode()
            // TextUtils.isEmpty treats null and empty alike, so an unset field sends no parameter
            // rather than a blank one.
            if (!TextUtils.isEmpty(loginName)) {
                api.setParamLoginName(loginName)
            }
            if (!TextUtils.isEmpty(email)) {
                api.setParamEmail(email)
            }
            if (!TextUtils.isEmpty(validateCode)) {
                api.setParamValidateCode(validateCode)
            }
            return api
        }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        // The response body is dropped and any success emits true, while failures still reach
        // subscribers as errors.
        return api.requestRx(context).map { true }
    }

    fun setLoginName(loginName: String?): GetKZSdkVerifyEmailCodeApi {
        this.loginName = loginName
        return this
    }

    fun setEmail(email: String?): GetKZSdkVerifyEmailCodeApi {
        this.email = email
        return this
    }

    fun setValidateCode(validateCode: String?): GetKZSdkVerifyEmailCodeApi {
        this.validateCode = validateCode
        return this
    }
}
