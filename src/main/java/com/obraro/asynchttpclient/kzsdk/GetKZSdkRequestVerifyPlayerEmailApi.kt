/*
 * Sends a verify-player-email request and emits its SendEmailResult. Unlike the sibling classes,
 * email is a public var with no chainable setter. getApi copies it into a new request only when it
 * is non-empty, and doRequest sends that request without mapping.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendEmailResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RequestVerifyPlayerEmailAPI

import io.reactivex.Observable

class GetKZSdkRequestVerifyPlayerEmailApi(context: Context): BaseKzSdkRx<SendEmailResult>(context) {
    var email: String? = null

    override fun getApi(): RequestVerifyPlayerEmailAPI {
        val api = ObraroAPI.requestVerifyPlayerEmail()
        if (!TextUtils.isEmpty(email)) {
            api.setParamEmail(email)
        }
        return api
    }

    override fun execute(): Observable<SendEmailResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SendEmailResult> {
        return getApi().requestRx(context)
    }
}
