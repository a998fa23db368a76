/*
 * Marks activity entries as read by sending their ids to ObraroAPI.announcementReadStatus.
 * doRequest discards the response body and emits true, so success shows up only as true and
 * failure only as an error.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.AnnouncementReadStatusAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import org.json.JSONArray

class GetKZSdkReadActivityApi(context: Context) : BaseKzSdkRx<Boolean>(context) {

    private var ids: ArrayList<String>? = null


    /**
     * A null or empty id list leaves the id array unset; otherwise the whole list is wrapped in a
     * JSONArray.
     */
    override fun getApi(): AnnouncementReadStatusAPI {
        val api = ObraroAPI.announcementReadStatus()

        ids?.let {
            if (it.isNotEmpty()) {
                api.setAnnouncementIdArray(JSONArray(it))
            }
        }

        return api
    }

    override fun execute(): Observable<Boolean> = super.baseExecute()

    override fun doRequest(): Observable<Boolean> = readMessage()

    private fun readMessage(): Observable<Boolean> {
        return getApi().requestRx(context).map { true }
    }

    fun setIds(ids: ArrayList<String>?): GetKZSdkReadActivityApi {
        this.ids = ids
        return this
    }

}
