/*
 * Requests the crypto withdrawal list with no parameters and emits GetWithdrawCryptoListResult as
 * returned. The doRequest method delegates to a private helper that calls requestRx on the getApi
 * request, while execute goes through baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.requests.GetWithdrawCryptoListAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkWithdrawCryptoListAPI(context: Context?) : BaseKzSdkRx<GetWithdrawCryptoListResult>(context) {
    override fun getApi(): GetWithdrawCryptoListAPI = ObraroAPI.getWithdrawCryptoList()

    override fun execute(): Observable<GetWithdrawCryptoListResult> = super.baseExecute()

    override fun doRequest(): Observable<GetWithdrawCryptoListResult> {
        return getWithdrawCryptoList()
    }

    private fun getWithdrawCryptoList(): Observable<GetWithdrawCryptoListResult> {
        return api.requestRx(context)
    }
}
