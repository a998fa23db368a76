/*
 * Asks the server whether an activity can be signed into, for the id given to setActId. getApi
 * reads actId only when it builds the request, so setActId must be called before execute for the
 * id to be sent.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ActivityCanSignInResult
import com.renvara.requests.ActivityCanSignInAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkActivityCanSignInApi(context: Context) : BaseKzSdkRx<ActivityCanSignInResult>(context) {
    private var actId: String? = null

    override fun doRequest(): Observable<ActivityCanSignInResult> {
        return api.requestRx(context)
    }

    override fun getApi(): ActivityCanSignInAPI {
        // Status codes are ignored for this request, and the chained result is cast back to
        // ActivityCanSignInAPI.
        return ObraroAPI.activityCanSignIn().setActid(actId).setIgnoreStatusCode(true) as ActivityCanSignInAPI
    }

    override fun execute(): Observable<ActivityCanSignInResult> {
        return super.baseExecute()
    }

    fun setActId(actId: String?): GetKZSdkActivityCanSignInApi {
        this.actId = actId
        return this
    }
}
