/*
 * Sends a request for an email registration code. Callers set username and email, then call
 * execute, which hands off to baseExecute. Each time doRequest runs, getApi builds a new request
 * object from the current field values, so the setters must be called before the request runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendEmailRegCodeResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RequestSendEmailRegCodeAPI
import io.reactivex.Observable

class GetKZSdkSendEmailCodeApi(context: Context) : BaseKzSdkRx<SendEmailRegCodeResult>(context) {
    private var username: String? = null
    private var email: String? = null
    override fun execute(): Observable<SendEmailRegCodeResult> {
        return super.baseExecute()
    }

    override fun getApi(): RequestSendEmailRegCodeAPI {
        val api = ObraroAPI.requestSendEmailRegCode()

        // TextUtils.isEmpty is true for both null and "", so a username that is unset or blank
        // leaves playerName as the factory produced it.
        if (!TextUtils.isEmpty(username)) {
            api.playerName = username
        }

        if (!TextUtils.isEmpty(email)) {
            api.email = email
        }

        return api
    }

    override fun doRequest(): Observable<SendEmailRegCodeResult> {
        return getApi().requestRx(context)
    }

    fun getUsername(): String? {
        return username
    }

    fun setUsername(value: String?) {
        username = value
    }

    fun getEmail(): String? {
        return email
    }

    fun setEmail(value: String?) {
        email = value
    }
}
