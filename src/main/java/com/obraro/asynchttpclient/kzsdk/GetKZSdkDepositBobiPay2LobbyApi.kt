/*
 * Fetches the BobiPay2 deposit lobby info through the BaseKzSdkRx flow. Callers chain setPpId and
 * setOptionId, then execute. getApi copies both values onto a new request from ObraroAPI, and
 * doRequest runs that request through requestRx with the stored context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.BobiPay2LobbyInfo
import com.renvara.requests.GetDepositBobiPay2LobbyAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkDepositBobiPay2LobbyApi(context: Context?) :
    BaseKzSdkRx<BobiPay2LobbyInfo>(context) {

    /**
     * Both ids start empty, and their setters turn null into an empty string through defaultEmpty,
     * so getApi never passes null.
     */
    var ppId: String = ""
    var optionId: String = ""

    fun setPpId(ppId: String?) = apply {
        this.ppId = ppId.defaultEmpty()
    }

    fun setOptionId(optionId: String?) = apply {
        this.optionId = optionId.defaultEmpty()
    }

    override fun doRequest(): Observable<BobiPay2LobbyInfo> {
        // The map { it } passes each emitted value through unchanged.
        return api.requestRx(context).map { it }
    }

    override fun getApi(): GetDepositBobiPay2LobbyAPI {
        return ObraroAPI.depositBobiPay2LobbyAPI().apply {
            setPpId(ppId)
            setOptionId(optionId)
        }
    }

    override fun execute() = baseExecute()
}
