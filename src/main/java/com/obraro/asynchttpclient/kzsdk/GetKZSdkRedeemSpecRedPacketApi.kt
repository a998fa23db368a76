/*
 * Redeems a specific red packet identified by an activity id. setActId stores the id, getApi
 * copies it into the request, and doRequest sends that request through the base Rx flow.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RedeemSpecRedPacketResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RedeemSpecRedPacketAPI
import io.reactivex.Observable

class GetKZSdkRedeemSpecRedPacketApi(context: Context) : BaseKzSdkRx<RedeemSpecRedPacketResult>(context) {

    /**
     * Holds an empty string until setActId is called.
     */
    private var actId: String = ""

    override fun execute(): Observable<RedeemSpecRedPacketResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<RedeemSpecRedPacketResult>? = api.requestRx(context)

    override fun getApi(): RedeemSpecRedPacketAPI =
            ObraroAPI.redeemSpecRedPacket().setActid(actId)

    fun setActId(actId: String): GetKZSdkRedeemSpecRedPacketApi {
        this.actId = actId
        return this
    }

}
