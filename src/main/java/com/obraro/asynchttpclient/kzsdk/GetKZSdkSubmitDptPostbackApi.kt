/*
 * Sends a postback request that carries the dno value and passes the resulting SimpleApiResult on
 * unchanged.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitDptPostbackAPI
import io.reactivex.Observable

class GetKZSdkSubmitDptPostbackApi(context: Context) : BaseKzSdkRx<SimpleApiResult?>(context) {

    /**
     * This field is public, so it can be set directly or through setParamDno. If it is never set,
     * null is handed to setDno.
     */
    var dno: String? = null

    override fun doRequest(): Observable<SimpleApiResult?> {
        return api.requestRx(context)
    }


    override fun getApi(): SubmitDptPostbackAPI {
        return ObraroAPI.submitDptPostback().setDno(dno)
    }

    override fun execute(): Observable<SimpleApiResult?> {
        return super.baseExecute()
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    fun setParamDno(dno: String): GetKZSdkSubmitDptPostbackApi {
        this.dno = dno
        return this
    }

}
