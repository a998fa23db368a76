/*
 * Sends the player email verification request and passes the server's VerifyPlayerEmailResult
 * through unchanged. The execute method defers to baseExecute, and doRequest issues the call built
 * by getApi.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.VerifyPlayerEmailResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.VerifyPlayerEmailAPI

import io.reactivex.Observable

class GetKZSdkVerifyPlayerEmailApi(context: Context) : BaseKzSdkRx<VerifyPlayerEmailResult>(context) {
    var validateCode: String? = null
    var email: String? = null

    override fun getApi(): VerifyPlayerEmailAPI {
            val api = ObraroAPI.verifyPlayerEmail()
            // Email and code are public vars set directly, and null or empty ones are left off the
            // request.
            if (!TextUtils.isEmpty(email)) {
                api.setParamEmail(email)
            }
            if (!TextUtils.isEmpty(validateCode)) {
                api.setParamValidateCode(validateCode)
            }
            return api
        }

    override fun execute(): Observable<VerifyPlayerEmailResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<VerifyPlayerEmailResult> {
        return api.requestRx(context)
    }
}
