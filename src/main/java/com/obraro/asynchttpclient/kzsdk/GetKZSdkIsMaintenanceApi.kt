/*
 * Checks whether the service is in maintenance and returns an Observable of IsMaintenanceResult.
 * execute defers to baseExecute, and doRequest calls requestRx on a parameterless request built
 * fresh from ObraroAPI each time.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.IsMaintenanceResult
import com.renvara.requests.IsMaintenanceAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkIsMaintenanceApi(context: Context) : BaseKzSdkRx<IsMaintenanceResult>(context) {
    override fun doRequest(): Observable<IsMaintenanceResult> {
        return api.requestRx(context)
    }

    override fun getApi(): IsMaintenanceAPI = ObraroAPI.isMaintenance()

    override fun execute(): Observable<IsMaintenanceResult> {
        return super.baseExecute()
    }
}
