/*
 * Signs the user into an activity. The id comes from either the public actId property or the
 * chainable setActId, and getApi reads it when the request is built. The observable emits the
 * response as a String.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ActivitySignInAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkActivitySignInApi(context: Context) : BaseKzSdkRx<String>(context) {
    var actId: String? = null

    override fun doRequest(): Observable<String> {
        return api.requestRx(context)
    }

    override fun getApi(): ActivitySignInAPI {
        return ObraroAPI.activitySignIn().setActid(actId)
    }

    override fun execute(): Observable<String> {
        return super.baseExecute()
    }

    // Separate JVM name avoids a clash with the actId property setter
    @JvmName("setActId_2")
    fun setActId(actId: String): GetKZSdkActivitySignInApi {
        this.actId = actId
        return this
    }

}
