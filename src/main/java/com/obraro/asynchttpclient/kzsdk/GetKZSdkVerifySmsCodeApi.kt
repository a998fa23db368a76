/*
 * Checks an SMS verification code through the shared Rx base. Callers chain setLoginName, setPhone
 * and setValidateCode, then call execute, which defers to baseExecute. Reading api inside
 * doRequest calls getApi, so the request reflects the field values at the time doRequest runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.VerifySmsCodeAPI

import io.reactivex.Observable

class GetKZSdkVerifySmsCodeApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var loginName: String? = null
    private var phone: String? = null
    private var validateCode: String? = null

    override fun getApi(): VerifySmsCodeAPI {
            val api = ObraroAPI.verifySmsCode()
            // Null and empty are treated alike, so either one leaves that parameter off.
            if (!TextUtils.isEmpty(loginName)) {
                api.setParamLoginName(loginName)
            }
            if (!TextUtils.isEmpty(phone)) {
                api.setParamPhone(phone)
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
        // Only success is reported, as true; the response content is discarded and errors pass
        // through.
        return api.requestRx(context).map { true }
    }

    fun setLoginName(loginName: String?): GetKZSdkVerifySmsCodeApi {
        this.loginName = loginName
        return this
    }

    fun setPhone(phone: String?): GetKZSdkVerifySmsCodeApi {
        this.phone = phone
        return this
    }

    fun setValidateCode(validateCode: String?): GetKZSdkVerifySmsCodeApi {
        this.validateCode = validateCode
        return this
    }
}
