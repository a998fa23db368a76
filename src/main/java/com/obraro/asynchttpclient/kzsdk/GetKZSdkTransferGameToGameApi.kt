/*
 * Sends a transfer of an amount from one game-platform account to another and emits the
 * SimpleApiResult. Callers chain the setters and then call execute, which hands off to baseExecute
 * in BaseKzSdkRx. doRequest builds the request through getApi at that point, so only values set
 * beforehand are sent.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.TransferGameToGameAPI
import io.reactivex.Observable
import java.math.BigDecimal

class GetKZSdkTransferGameToGameApi constructor(context: Context?) : BaseKzSdkRx<SimpleApiResult>(context) {

    private var fromGpAccountId: String? = null
    private var toGpAccountId: String? = null
    private var transferAmount: BigDecimal? = null

    override fun getApi(): TransferGameToGameAPI {
        val api = ObraroAPI.transferGameToGame()

        // TextUtils.isEmpty is true for both null and "", so either value leaves the id off the
        // request instead of sending a blank.
        if(!TextUtils.isEmpty(fromGpAccountId)) {
            api.setFromId(fromGpAccountId)
        }
        if(!TextUtils.isEmpty(toGpAccountId)) {
            api.setToId(toGpAccountId)
        }
        if(transferAmount != null) {
            api.setTransferAmount(transferAmount)
        }

        return api
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    companion object {
        const val MAIN_WALLET = "10000"
    }

    fun setFromGpAccountId(fromGpAccountId: String?): GetKZSdkTransferGameToGameApi {
        this.fromGpAccountId = fromGpAccountId
        return this;
    }

    fun setToGpAccountId(toGpAccountId: String?): GetKZSdkTransferGameToGameApi {
        this.toGpAccountId = toGpAccountId
        return this;
    }

    /**
     * @param transferAmount 轉帳金額
     */
    fun setTransferAmount(transferAmount: Double?): GetKZSdkTransferGameToGameApi {
        val amount: BigDecimal?
        if (transferAmount != null) {
            // BigDecimal.valueOf goes through the Double's shortest decimal form, so 0.1 becomes
            // 0.1 rather than a long binary expansion; a null argument clears an amount set
            // earlier.
            amount = BigDecimal.valueOf(transferAmount.toDouble())
        } else {
            amount = null
        }
        this.transferAmount = amount
        return this
    }

}
