/*
 * Sends a request to move main balance into the game identified by gpId and emits
 * TransferMainBalanceToGameResult. gpId starts empty and is set through the public property or the
 * chainable setGpId_2 before execute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.TransferMainBalanceToGameResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.TransferMainBalanceToGameAPI
import io.reactivex.Observable

class GetKZSdkTransferMainBalanceToGameApi constructor(context: Context?) : BaseKzSdkRx<TransferMainBalanceToGameResult>(context) {

    var gpId: String = ""

    override fun execute(): Observable<TransferMainBalanceToGameResult> {
        return super.baseExecute()
    }

    /**
     * Built fresh on each call from the current gpId, so a change made after construction is
     * picked up; an empty gpId is still passed to setGpid unchecked.
     */
    override fun getApi(): TransferMainBalanceToGameAPI {
        // setIgnoreStatusCode returns the base request type
        return ObraroAPI.transferMainBalanceToGame().setGpid(gpId).setIgnoreStatusCode(true) as TransferMainBalanceToGameAPI
    }

    override fun doRequest(): Observable<TransferMainBalanceToGameResult> {
        return getApi().requestRx(context)
    }

    fun setGpId_2(gpId: String): GetKZSdkTransferMainBalanceToGameApi {
        this.gpId = gpId
        return this
    }
}
