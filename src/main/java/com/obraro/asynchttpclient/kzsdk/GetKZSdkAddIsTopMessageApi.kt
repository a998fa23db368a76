/*
 * Sends a request to pin a message, given by setMsgId, and reports success as true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

internal class GetKZSdkAddIsTopMessageApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    private var msgId: String? = null

    fun setMsgId(msgId: String?): GetKZSdkAddIsTopMessageApi {
        this.msgId = msgId
        return this
    }

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.addIsTopMessage()
        // The safe call with == true skips both null and empty ids, so in those cases the request
        // goes out with no message id.
        if (msgId?.isNotEmpty() == true)
            api.addMsgId(msgId)

        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return addIsTopMessage()
    }

    private fun addIsTopMessage(): Observable<Boolean> {
        // Whatever the response holds, each emission is mapped to true; failures still arrive as
        // errors.
        return api.requestRx(context).map { true }
    }
}
