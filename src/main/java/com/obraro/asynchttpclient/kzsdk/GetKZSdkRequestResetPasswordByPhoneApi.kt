/*
 * Requests a password reset by phone and emits the SendSmsResult from the response. Three
 * chainable setters hold the login name, phone and phone country. getApi reads them only when it
 * runs, so they must be set before doRequest builds the request. Each field that is null or empty
 * is left off the new request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendSmsResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RequestResetPasswordByPhoneAPI

import io.reactivex.Observable

class GetKZSdkRequestResetPasswordByPhoneApi(context: Context):BaseKzSdkRx<SendSmsResult>(context) {
    private var loginName: String? = null
    private var phone: String? = null
    private var playerPhoneCountry: String? = null

    override fun getApi(): RequestResetPasswordByPhoneAPI {
        val api = ObraroAPI.requestResetPasswordByPhone()

        if (!TextUtils.isEmpty(loginName)) {
            api.setParamLoginName(loginName)
        }

        if (!TextUtils.isEmpty(phone)) {
            api.setParamPhone(phone)
        }

        // The country goes through setPlayerPhoneCountry rather than a setParam method; it is
        // skipped when empty, so setting a phone with a null country sends the phone alone.
        if (!TextUtils.isEmpty(playerPhoneCountry)) {
            api.setPlayerPhoneCountry(playerPhoneCountry)
        }
        return api
    }

    override fun execute(): Observable<SendSmsResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SendSmsResult> {
        // Builds the request afresh from the current fields, so changing a setter between calls
        // changes the next request.
        return getApi().requestRx(context)
    }

    fun setLoginName(loginName: String?): GetKZSdkRequestResetPasswordByPhoneApi {
        this.loginName = loginName
        return this
    }

    fun setPhone(phone: String?): GetKZSdkRequestResetPasswordByPhoneApi {
        this.phone = phone
        return this
    }

    fun setPlayerPhoneCountry(playerPhoneCountry: String?): GetKZSdkRequestResetPasswordByPhoneApi {
        this.playerPhoneCountry = playerPhoneCountry
        return this
    }
}
