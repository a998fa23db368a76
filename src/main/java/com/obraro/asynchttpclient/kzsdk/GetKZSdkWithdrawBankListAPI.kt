/*
 * Requests the withdraw bank list with no parameters and emits the WithdrawInfo result unchanged.
 * The doRequest method forwards to a private helper that calls requestRx on the request from
 * getApi, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.WithdrawInfo
import com.renvara.requests.GetWithdrawBankListAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkWithdrawBankListAPI(context: Context?) : BaseKzSdkRx<WithdrawInfo>(context) {
    override fun getApi(): GetWithdrawBankListAPI = ObraroAPI.getWithdrawBankList()

    override fun execute(): Observable<WithdrawInfo> = super.baseExecute()

    override fun doRequest(): Observable<WithdrawInfo> {
        return getWithdrawBankList()
    }

    private fun getWithdrawBankList(): Observable<WithdrawInfo> {
        return api.requestRx(context)
    }
}
