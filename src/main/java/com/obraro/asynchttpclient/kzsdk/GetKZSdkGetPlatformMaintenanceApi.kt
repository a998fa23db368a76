/*
 * Fetches a PlatformMaintenanceApiResult as an Observable from a new request made by
 * ObraroAPI.platformMaintenance().
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.entity.PlatformMaintenanceApiResult
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetPlatformMaintenanceApi(context: Context?) :
    BaseKzSdkRx<PlatformMaintenanceApiResult>(context) {

    override fun doRequest(): Observable<PlatformMaintenanceApiResult> {
        // getApi is typed as the general CoreRequest, so the Observable from requestRx is cast to
        // the specific result type here.
        return getApi().requestRx(context) as Observable<PlatformMaintenanceApiResult>
    }

    override fun getApi(): CoreRequest {
        return ObraroAPI.platformMaintenance()
    }

    override fun execute(): Observable<PlatformMaintenanceApiResult> {
        return super.baseExecute()
    }
}
