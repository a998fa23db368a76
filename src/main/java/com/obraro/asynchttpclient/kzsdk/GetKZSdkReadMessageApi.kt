/*
 * Marks messages as read and reports the outcome as an Observable<Boolean> through BaseKzSdkRx.
 * Callers chain setIds and then call execute. getApi reads ids at the moment it builds the
 * request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ReadMessageAPI
import io.reactivex.Observable

class GetKZSdkReadMessageApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {

    private var ids: ArrayList<String>? = null

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun getApi(): ReadMessageAPI =
            ObraroAPI.readMessage().apply {
                // When ids is null or empty, addIds is never called, so the request goes out with
                // no ids.
                ids?.let {
                    if(it.isNotEmpty()){
                        addIds(it)
                    }
                }
            }

    override fun doRequest(): Observable<Boolean> = readMessage()

    private fun readMessage(): Observable<Boolean> =
            api.requestRx(context).map {
                true
            }

    fun setIds(ids: ArrayList<String>?): GetKZSdkReadMessageApi {
        this.ids = ids
        return this
    }

}
