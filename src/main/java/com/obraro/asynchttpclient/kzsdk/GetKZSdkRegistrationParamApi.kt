/*
 * Fetches registration parameters. doRequest supplies getRegParam, which issues the RegParamAPI
 * request from getApi and wraps each result in RegistrationParameters. execute returns the
 * observable built by baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.RegistrationParameters
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RegParamAPI

import io.reactivex.Observable

/**
 * Unlike the other request classes here, it accepts a null Context and hands it to the base class.
 */
class GetKZSdkRegistrationParamApi(context: Context?) : BaseKzSdkRx<RegistrationParameters>(context) {
    override fun execute(): Observable<RegistrationParameters> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<RegistrationParameters> {
        return getRegParam()
    }

    private fun getRegParam(): Observable<RegistrationParameters> {
        return api.requestRx(context).map {
            // Each raw result is passed to the RegistrationParameters constructor, so subscribers
            // get the wrapped type.
            RegistrationParameters(it)
        }
    }

    override fun getApi(): RegParamAPI {
        return ObraroAPI.getRegParam()
    }
}
