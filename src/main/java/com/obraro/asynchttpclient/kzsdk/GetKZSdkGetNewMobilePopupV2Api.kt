/*
 * Fetches mobile popups as an Observable of ArrayList<MobilePopupV2> from a fresh
 * GetMobilePopupV2API request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.MobilePopupV2
import com.renvara.requests.GetMobilePopupV2API
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetNewMobilePopupV2Api(context: Context?) :
    BaseKzSdkRx<ArrayList<MobilePopupV2>>(context) {
    override fun getApi(): GetMobilePopupV2API {
        // Every request built here has setIgnoreStatusCode(true) applied. The returned value is
        // cast to GetMobilePopupV2API to fit the override's return type.
        return ObraroAPI.getMobilePopupV2().setIgnoreStatusCode(true) as GetMobilePopupV2API
    }

    override fun execute(): Observable<ArrayList<MobilePopupV2>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<MobilePopupV2>> {
        return getApi().requestRx(context)
    }
}
