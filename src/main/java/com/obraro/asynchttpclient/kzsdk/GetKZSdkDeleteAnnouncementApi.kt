/*
 * Deletes announcements by id and reports the outcome as a Boolean. setMessageIds stores the id
 * list, and getApi wraps it in a JSONArray on the delete-status request. doRequest runs the
 * request and maps whatever it emits to true, so a failed call shows up as an error rather than
 * false.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.AnnouncementDeleteStatusAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList
import org.json.JSONArray

class GetKZSdkDeleteAnnouncementApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var messageIds: ArrayList<String>? = null

    override fun getApi(): AnnouncementDeleteStatusAPI {
        val api = ObraroAPI.announcementDeleteStatus()
        // When the ids are null or the list is empty, the request is sent without an id array.
        if (!messageIds.isNullOrEmpty()) {
            api.setAnnouncementIdArray(JSONArray(messageIds))
        }
        return api
    }

    override fun execute(): Observable<Boolean> {
        return baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return deleteAnnouncement()
    }

    private fun deleteAnnouncement(): Observable<Boolean> {
        return getApi().requestRx(context).map { true }
    }

    fun setMessageIds(ids: ArrayList<String>): GetKZSdkDeleteAnnouncementApi {
        this.messageIds = ids
        return this
    }
}
