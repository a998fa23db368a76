/*
 * Queries the BobiPay2 balance for a deposit option. ppId and optionId are public, default to
 * empty strings and are never null. getApi copies them into a new request each time it runs.
 * doRequest runs that request with requestRx, and execute returns baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.BobiPay2BalanceInfo
import com.renvara.requests.GetDepositBobiPay2BalanceAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkDepositBobiPay2BalanceApi(context: Context) : BaseKzSdkRx<BobiPay2BalanceInfo>(context) {
    var ppId: String = ""
    var optionId: String = ""

    override fun doRequest(): Observable<BobiPay2BalanceInfo> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetDepositBobiPay2BalanceAPI {
        return ObraroAPI.depositBobiPay2BalanceAPI().apply {
            // The labelled this makes these calls read this wrapper's fields, not members of the
            // request that apply uses as its receiver.
            setPpId(this@GetKZSdkDepositBobiPay2BalanceApi.ppId)
            setOptionId(this@GetKZSdkDepositBobiPay2BalanceApi.optionId)
        }
    }

    override fun execute(): Observable<BobiPay2BalanceInfo> {
        return baseExecute()
    }

    /**
     * Passes the nullable input through defaultEmpty to keep the field non-null, and returns this
     * wrapper for chaining.
     */
    fun setOptionId(optionId: String?) = apply { this.optionId = optionId.defaultEmpty() }

    fun setPpId(ppId: String?) = apply { this.ppId = ppId.defaultEmpty() }

}
