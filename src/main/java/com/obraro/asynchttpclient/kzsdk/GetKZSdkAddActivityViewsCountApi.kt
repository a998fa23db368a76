/*
 * Reports a view of an activity by sending actId with the request; execute hands off to the base
 * class's baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.AddActivityViewsCountAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkAddActivityViewsCountApi(context: Context, var actId: String? = "") : BaseKzSdkRx<SimpleApiResult>(context) {
    override fun doRequest(): Observable<SimpleApiResult> {
        return api.requestRx(context)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): AddActivityViewsCountAPI {
        // actId defaults to "" and is passed as it is, with no empty or null check.
        return ObraroAPI.addActivityViewsCount().setParamActid(actId)
    }
}
