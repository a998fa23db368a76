/*
 * Builds a request that transfers all balance to the account identified by gpid and emits the
 * simple API result. The account id is the only state, and it is read fresh on each getApi call.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.TransferAllBalanceToGameAPI
import io.reactivex.Observable

class GetKZSdkTransferAllBalanceToGameApi(context: Context?) : BaseKzSdkRx<SimpleApiResult>(context) {

    companion object {
        const val TRANSFER_BACK = "10000"
    }

    /**
     * Starts at TRANSFER_BACK, so a request built without setGpid still carries that account id.
     * setGpid takes a non-null String, so it cannot be cleared.
     */
    private var gpid: String? = TRANSFER_BACK
    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): TransferAllBalanceToGameAPI {
        return ObraroAPI.transferAllBalanceToGame().setAccountId(gpid)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    fun setGpid(gpid: String): GetKZSdkTransferAllBalanceToGameApi {
        this.gpid = gpid
        return this
    }
}
