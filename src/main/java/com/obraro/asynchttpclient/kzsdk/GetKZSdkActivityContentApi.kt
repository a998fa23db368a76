/*
 * Loads the content of one activity, identified by the id passed to the constructor. doRequest
 * issues the request built by getApi, and execute hands off to the base class's baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ActivityContentResult
import com.renvara.requests.GetActivityContentAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkActivityContentApi(context: Context?, private var paramActid: String?) : BaseKzSdkRx<ActivityContentResult>(context) {

    override fun execute(): Observable<ActivityContentResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ActivityContentResult> {
        return getActivityContent()
    }

    private fun getActivityContent(): Observable<ActivityContentResult> {
        // api is read through getApi(), so the request reflects paramActid at the time of this
        // call.
        return api.requestRx(context)
    }

    override fun getApi(): GetActivityContentAPI {
        val activityContent = ObraroAPI.getActivityContent()
        // TextUtils.isEmpty is true for both null and "", so in either case no id is set on the
        // request.
        if (!TextUtils.isEmpty(paramActid))
            activityContent.setParamActid(paramActid)

        return activityContent
    }

    private fun onFallback(): String {
        return ""
    }

}
