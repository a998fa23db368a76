/*
 * Fetches the water-wager list with no request parameters and emits it as an ArrayList of
 * WaterWager. The doRequest method forwards to a private helper that calls requestRx on the
 * request from getApi, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.WaterWager
import com.renvara.requests.GetWaterWagerAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList

class GetKZSdkWaterWagerAPI(context: Context) : BaseKzSdkRx<ArrayList<WaterWager>>(context) {
    override fun getApi(): GetWaterWagerAPI = ObraroAPI.getWaterWager()

    override fun execute(): Observable<ArrayList<WaterWager>> = super.baseExecute()

    override fun doRequest(): Observable<ArrayList<WaterWager>> {
        return getWaterWager()
    }

    private fun getWaterWager(): Observable<ArrayList<WaterWager>> {
        return api.requestRx(context)
    }
}
