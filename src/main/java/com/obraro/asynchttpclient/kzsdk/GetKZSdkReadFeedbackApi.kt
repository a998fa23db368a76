/*
 * Marks one feedback item as read. setFeedbackId stores the id, and each doRequest builds a fresh
 * ObraroAPI.readFeedback request with it. The SimpleApiResult is emitted as returned, without
 * checking its contents.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ReadFeedbackAPI
import io.reactivex.Observable

class GetKZSdkReadFeedbackApi (context: Context) : BaseKzSdkRx<SimpleApiResult>(context){

    private var feedbackId : String? = null

    override fun getApi(): ReadFeedbackAPI {
        val api = ObraroAPI.readFeedback()
        // The id is passed even when null, so calling doRequest before setFeedbackId sends a null
        // id.
        api.setFeedbackId(feedbackId)
        return api
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    fun setFeedbackId(feedbackId: String?): GetKZSdkReadFeedbackApi{
        this.feedbackId = feedbackId
        return this
    }

}
