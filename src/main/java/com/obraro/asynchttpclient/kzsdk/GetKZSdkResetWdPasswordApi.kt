/*
 * Sends a request that sets a new password and emits its SimpleApiResult. setNewPassword takes a
 * non-null String and returns this for chaining. getApi builds the request with the stored value,
 * doRequest sends it, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.GetResetWdPasswordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkResetWdPasswordApi(context: Context): BaseKzSdkRx<SimpleApiResult>(context) {
    private var newPassword: String? = null

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetResetWdPasswordAPI {
        // There is no emptiness check here: if setNewPassword was never called, setPassword
        // receives null.
        return ObraroAPI.getResetWdPassword().setPassword(newPassword)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    fun setNewPassword(newPassword: String): GetKZSdkResetWdPasswordApi {
        this.newPassword = newPassword
        return this
    }
}
