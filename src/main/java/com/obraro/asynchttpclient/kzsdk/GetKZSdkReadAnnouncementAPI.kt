/*
 * Sends announcement ids through an announcementReadStatus request and maps any successful
 * response to true, so callers receive no response data. setIds takes a non-null list, but ids
 * stays null until setIds is called.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.AnnouncementReadStatusAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import org.json.JSONArray

// 阅读公告
class GetKZSdkReadAnnouncementAPI(context: Context) : BaseKzSdkRx<Boolean>(context) {

    private var ids: ArrayList<String>? = null


    /**
     * An empty or never-set list is not sent; a non-empty list becomes a JSONArray of its strings.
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

    fun setIds(ids: ArrayList<String>): GetKZSdkReadAnnouncementAPI {
        this.ids = ids
        return this
    }

}
