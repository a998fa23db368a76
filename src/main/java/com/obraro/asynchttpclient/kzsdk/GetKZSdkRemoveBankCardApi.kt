/*
 * Sends a remove-bank-card request and reports success as an Rx Boolean. The setter stores the
 * bank id, and getApi reads it each time it builds a new request. doRequest sends that request,
 * and execute defers to the base class's baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RemoveBankCardAPI

import io.reactivex.Observable

class GetKZSdkRemoveBankCardApi(context: Context): BaseKzSdkRx<Boolean>(context) {
    private var wdbankid: String? = null

    fun setWdbankid(wdbankid: String?) {
        this.wdbankid = wdbankid
    }

    override fun getApi(): CoreRequest {
        val api: RemoveBankCardAPI = ObraroAPI.removeBankCard()
        // Null and empty ids are both skipped, so the request goes out with no id rather than a
        // blank one.
        if (wdbankid != null && wdbankid!!.isNotEmpty()) {
            api.addWdBankId(wdbankid)
        }
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return removeBankCard()
    }

    private fun removeBankCard(): Observable<Boolean> {
        // Every response maps to true, so this never emits false; a failure stays on the Rx error
        // path, which map does not touch.
        return getApi().requestRx(context)
            .map { true }
    }
}
