/*
 * Sends a reset-password-by-phone request and reports success as a Boolean. Chainable setters hold
 * the validate code, login name, password and confirm password, and getApi reads them when it
 * builds the request. Only the non-empty values are added to a new ResetPasswordByPhoneAPI.
 * doRequest sends that request and turns any emitted response into true, and execute defers to
 * baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ResetPasswordByPhoneAPI

import io.reactivex.Observable

class GetKZSdkResetPasswordByPhoneApi(context: Context):BaseKzSdkRx<Boolean>(context) {
    private var validateCode: String? = null
    private var loginName: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null

    /**
     * The fourth field uses setConfirmPassword rather than a setParam method; null and empty
     * values of all four fields are skipped the same way.
     */
    override fun getApi(): ResetPasswordByPhoneAPI {
        val api = ObraroAPI.resetPasswordByPhone()

        if (!TextUtils.isEmpty(validateCode)) {
            api.setParamValidateCode(validateCode)
        }

        if (!TextUtils.isEmpty(loginName)) {
            api.setParamLoginName(loginName)
        }

        if (!TextUtils.isEmpty(password)) {
            api.setParamPassword(password)
        }

        // Confirm password is sent as given; nothing here compares it with the password, so the
        // two values reach the request unchanged.
        if (!TextUtils.isEmpty(confirmPassword)) {
            api.setConfirmPassword(confirmPassword)
        }

        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        // Any emitted response becomes true, and errors stay on the Rx error path untouched by
        // map.
        return getApi().requestRx(context)
            .map { true }
    }

    fun setValidateCode(validateCode: String?): GetKZSdkResetPasswordByPhoneApi {
        this.validateCode = validateCode
        return this
    }

    fun setLoginName(loginName: String?): GetKZSdkResetPasswordByPhoneApi {
        this.loginName = loginName
        return this
    }

    fun setPassword(password: String?): GetKZSdkResetPasswordByPhoneApi {
        this.password = password
        return this
    }

    fun setConfirmPassword(confirmPassword: String?): GetKZSdkResetPasswordByPhoneApi {
        this.confirmPassword = confirmPassword
        return this
    }
}
