/*
 * Sends the removeIsTopMessage request for an optional message id and emits true once a response
 * arrives. setMsgId stores the id and returns this so calls can be chained. getApi copies the id
 * into a fresh RemoveIsTopMessageAPI, doRequest sends it, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RemoveIsTopMessageAPI

import io.reactivex.Observable

class GetKZSdkRemoveIsTopMessageApi(context: Context):BaseKzSdkRx<Boolean>(context) {
    private var msgId: String? = null

    fun setMsgId(msgId: String?): GetKZSdkRemoveIsTopMessageApi {
        this.msgId = msgId
        return this
    }

    override fun getApi(): CoreRequest {
        val api: RemoveIsTopMessageAPI = ObraroAPI.removeIsTopMessage()
        // A null or empty id leaves the request without a msg id, and it is still sent.
        if (msgId != null && msgId!!.isNotEmpty()) {
            api.addMsgId(msgId)
        }
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return removeIsTopMessage()
    }

    private fun removeIsTopMessage(): Observable<Boolean> {
        // The response content is ignored and replaced by true.
        return getApi().requestRx(context)
            .map { true }
    }
}
