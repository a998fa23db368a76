/*
 * Fetches promotional missions as an Observable of ArrayList<PromoMissionResult> from a new
 * GetMissionsPromoAPI request built on each getApi call.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.PromoMissionResult
import com.renvara.requests.GetMissionsPromoAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetMissionsApi(context: Context?) :
    BaseKzSdkRx<ArrayList<PromoMissionResult>>(context) {
    override fun getApi(): GetMissionsPromoAPI = ObraroAPI.getMissionsPromo()

    override fun execute(): Observable<ArrayList<PromoMissionResult>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<PromoMissionResult>> {
        // Each emitted collection is copied into a new ArrayList to match the declared result
        // type.
        return getApi().requestRx(context).map {
            ArrayList(it)
        }
    }
}
