/*
 * Cancels the withdrawal identified by dno and emits the server's CancelWithdrawalResult as an
 * RxJava Observable. setDno stores the identifier and returns this for chaining, execute hands off
 * to baseExecute, and doRequest passes the response through unchanged.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.CancelWithdrawalResult
import com.renvara.requests.CancelWithdrawalAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkCancelWithdrawalApi constructor(context: Context) : BaseKzSdkRx<CancelWithdrawalResult>(context) {
    private var dno: String? = null

    override fun getApi(): CancelWithdrawalAPI {
        val api = ObraroAPI.cancelWithdrawal()
        // A null or empty dno is left off the request rather than sent.
        if (!TextUtils.isEmpty(dno)) api.setParamDno(dno)
        return api
    }

    override fun execute(): Observable<CancelWithdrawalResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<CancelWithdrawalResult> {
        return cancelWithdrawal()
    }

    private fun cancelWithdrawal(): Observable<CancelWithdrawalResult> {
        return api.requestRx(context)
    }

    fun setDno(dno: String?): GetKZSdkCancelWithdrawalApi {
        this.dno = dno
        return this
    }
}
