/*
 * Asks whether the activity identified by actId can be redeemed and emits the answer as an RxJava
 * Observable of Boolean. doRequest returns the request's own Boolean stream unchanged, and getApi
 * passes actId to setParamActid even when it is still null.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.CheckActivityRedeemableAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkCheckActivityRedeemableApi constructor(context: Context) : BaseKzSdkRx<Boolean>(context) {
    /**
     * Public, so it can be set directly or through setActId, which also returns this for chaining.
     */
    var actId: String? = null
    override fun doRequest(): Observable<Boolean> {
        return api.requestRx(context)
    }

    override fun getApi(): CheckActivityRedeemableAPI {
        val api = ObraroAPI.checkActivityRedeemable()
                .setParamActid(actId)

        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    fun setActId(actId: String): GetKZSdkCheckActivityRedeemableApi {
        this.actId = actId
        return this
    }
}
