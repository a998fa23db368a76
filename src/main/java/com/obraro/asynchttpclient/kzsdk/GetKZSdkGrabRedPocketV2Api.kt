/*
 * Sends a grab request for a red pocket (V2) and returns the resulting RedPocketInfo as an
 * Observable; setActId stores the id and returns this for chaining.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RedPocketInfo
import com.renvara.requests.GrabRedPocketV2API
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGrabRedPocketV2Api(context: Context) : BaseKzSdkRx<RedPocketInfo>(context) {
    private var actId = ""

    override fun doRequest(): Observable<RedPocketInfo> {
        return api.requestRx(context)
    }

    /**
     * The currency is read from KZApplication.getMainPageInfo() each time api is built, and actId
     * goes out as the empty string if setActId was never called.
     */
    override fun getApi(): GrabRedPocketV2API {
            return ObraroAPI.grabRedPocketV2()
                    .setActid(actId)
                    .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
        }

    override fun execute(): Observable<RedPocketInfo> {
        return super.baseExecute()
    }


    fun setActId(actId: String): GetKZSdkGrabRedPocketV2Api {
        this.actId = actId
        return this
    }
}
