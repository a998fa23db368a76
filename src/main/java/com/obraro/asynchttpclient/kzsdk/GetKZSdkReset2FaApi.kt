/*
 * Sends a reset-2FA request carrying an optional code and emits its SimpleApiResult. setTwoFaCode
 * stores the code and returns this for chaining. getApi copies the code into a fresh Reset2FaAPI
 * only when it is non-empty, doRequest sends that request as is, and execute defers to
 * baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.Reset2FaAPI

import io.reactivex.Observable

class GetKZSdkReset2FaApi(context: Context): BaseKzSdkRx<SimpleApiResult>(context) {
    private var twoFaCode: String? = null

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): Reset2FaAPI {
        val api = ObraroAPI.reset2FA()
        // A null or empty code means the request goes out without one.
        if (!TextUtils.isEmpty(twoFaCode)) {
            api.setTwoFaCode(twoFaCode)
        }
        return api
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    fun setTwoFaCode(twoFaCode: String?): GetKZSdkReset2FaApi {
        this.twoFaCode = twoFaCode
        return this
    }
}
