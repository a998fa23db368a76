/*
 * Fetches the deposit options as a DepositOption. getApi returns a fresh
 * ObraroAPI.getDepositOption request, and doRequest runs it through requestRx with the stored
 * context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.GetDepositOptionAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

/**
 * Takes no parameters; the request is used exactly as ObraroAPI.getDepositOption returns it.
 */
class GetKZSdkDepositOptionApi(context: Context?) :
    BaseKzSdkRx<DepositOption>(context) {

    override fun getApi(): GetDepositOptionAPI {
        return ObraroAPI.getDepositOption()
    }

    override fun execute() = baseExecute()

    /**
     * In Kotlin, api resolves to getApi here, so each call starts from a new request object.
     */
    override fun doRequest(): Observable<DepositOption> {
        return api.requestRx(context)
    }
}
