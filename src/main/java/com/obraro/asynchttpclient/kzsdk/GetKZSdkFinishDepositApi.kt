/*
 * Reports that a deposit has finished, using a status code. The caller sets the status, usually
 * one of the companion constants, and then calls execute. getApi puts the status on a
 * FinishDepositAPI request, and doRequest returns its Boolean result directly.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.FinishDepositAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkFinishDepositApi(context : Context?) : BaseKzSdkRx<Boolean>(context) {

    /**
     * Null unless setParamStatus runs, in which case the request is sent with a null status.
     */
    private var status: String? = null

    override fun getApi(): FinishDepositAPI {
        return ObraroAPI.finishDeposit().setParamStatus(status)
    }

    override fun execute(): Observable<Boolean> {
        return baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return getApi().requestRx(context)
    }


    fun setParamStatus(status: String?): GetKZSdkFinishDepositApi {
        this.status = status
        return this
    }

    /**
     * Status codes for setParamStatus: FINISH is "1" and FINISH_WITH_PROBLEM is "2".
     */
    companion object {
        const val FINISH = "1"
        const val FINISH_WITH_PROBLEM = "2"
    }

}
