/*
 * Loads the province list. doRequest goes through the private getProvinceInfo, which builds a
 * fresh parameterless request from ObraroAPI.getProvinceInfo and emits the ArrayList returned by
 * requestRx. execute returns what baseExecute of BaseKzSdkRx builds.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.Province
import com.renvara.requests.GetProvinceInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkProvinceApi(context: Context) : BaseKzSdkRx<ArrayList<Province>>(context) {
    override fun execute(): Observable<ArrayList<Province>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<Province>> {
        return getProvinceInfo()
    }

    private fun getProvinceInfo(): Observable<ArrayList<Province>> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetProvinceInfoAPI {
        return ObraroAPI.getProvinceInfo()
    }

}
