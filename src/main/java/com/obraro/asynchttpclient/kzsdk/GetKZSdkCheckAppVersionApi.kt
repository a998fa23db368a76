/*
 * Asks the server about an app update for a given version string and emits its AppUpdateInfo as an
 * RxJava Observable. The version is stored through the public property or through setVersion_2,
 * which returns this for chaining; getApi passes it to setVersion, and doRequest returns the
 * response unchanged.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.AppUpdateInfo
import com.renvara.requests.CheckAppVersionAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkCheckAppVersionApi constructor(context: Context) : BaseKzSdkRx<AppUpdateInfo>(context) {
    /**
     * Starts empty and is passed to the request as is if never set.
     */
    var version: String = ""

    override fun getApi(): CheckAppVersionAPI {
        val api = ObraroAPI.checkAppVersionApi()
                .setVersion(version)
        return api
    }

    override fun execute(): Observable<AppUpdateInfo> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<AppUpdateInfo> {
        return checkAppUpdateInfo()
    }

    private fun checkAppUpdateInfo(): Observable<AppUpdateInfo> {
        return api.requestRx(context)
    }

    fun setVersion_2(version: String): GetKZSdkCheckAppVersionApi {
        this.version = version
        return this
    }
}
