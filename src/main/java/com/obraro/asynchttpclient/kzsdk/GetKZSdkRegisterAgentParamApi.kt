/*
 * Fetches the agent registration parameters as a RegAgentParam. execute returns the observable
 * built by baseExecute, and doRequest supplies the request built by ObraroAPI.getRegAgentParam().
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RegAgentParam
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RegAgentParamAPI

import io.reactivex.Observable

class GetKZSdkRegisterAgentParamApi(context: Context) : BaseKzSdkRx<RegAgentParam>(context) {
    override fun getApi(): RegAgentParamAPI {
        return ObraroAPI.getRegAgentParam()
    }

    override fun execute(): Observable<RegAgentParam> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<RegAgentParam> {
        return requestRegAgentParam()
    }

    private fun requestRegAgentParam(): Observable<RegAgentParam> {
        // The result is emitted as is, with no mapping.
        return api.requestRx(context)
    }
}
