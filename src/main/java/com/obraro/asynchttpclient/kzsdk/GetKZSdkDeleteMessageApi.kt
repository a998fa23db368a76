/*
 * Deletes messages by id and reports success as true. setMessageIds converts the list to an array,
 * getApi spreads that array into addParamIds, and doRequest maps each response to true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.DeleteMessageAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkDeleteMessageApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    /**
     * Because this field is lateinit, building the request before setMessageIds throws
     * UninitializedPropertyAccessException, so the setter must run first.
     */
    private lateinit var messageIds: Array<String>

    override fun getApi(): DeleteMessageAPI {
        val api = ObraroAPI.deleteMessage()
        // An empty list leaves the request with no ids.
        if (messageIds.isNotEmpty()) {
            api.addParamIds(*messageIds)
        }
        return api
    }

    override fun execute(): Observable<Boolean> {
        return baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return deleteMessage()
    }

    private fun deleteMessage(): Observable<Boolean> {
        return getApi().requestRx(context).map {
            true
        }
    }

    fun setMessageIds(checkedIds: ArrayList<String>): GetKZSdkDeleteMessageApi {
        this.messageIds = checkedIds.toTypedArray()
        return this
    }
}
