/*
 * Asks the server to enable a mobile number. getApi puts uphone on an EnableMobileAPI request, and
 * doRequest returns its parsed result unchanged.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.EnableMobileResult
import com.renvara.requests.EnableMobileAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkEnableMobile (context:Context): BaseKzSdkRx<EnableMobileResult>(context) {

    /**
     * Sent as is, so it is null unless setPhone or the property setter ran first.
     */
    var uphone : String? = null

    override fun doRequest(): Observable<EnableMobileResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): EnableMobileAPI {
        return ObraroAPI.enableMobile().setUphone(uphone)
    }

    override fun execute(): Observable<EnableMobileResult> {
        return baseExecute()
    }

    /**
     * Chainable form of setting uphone.
     */
    fun setPhone(phone : String):GetKZSdkEnableMobile{
        this.uphone = phone
        return this
    }
}
