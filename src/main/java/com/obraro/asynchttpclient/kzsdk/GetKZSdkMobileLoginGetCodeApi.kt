/*
 * Requests a mobile login verification code for a phone number and country code held in fields.
 * getApi sets each value on a new MobileLoginGetCodeV2API only when it is non-empty. The String
 * reply is passed straight through.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.MobileLoginGetCodeV2API
import io.reactivex.Observable

class GetKZSdkMobileLoginGetCodeApi(context: Context)
    : BaseKzSdkRx<String>(context) {
    /**
     * Both fields stay null until their setters are called.
     */
    private var uphone: String? = null
    private var uphonecountry: String? = null

    override fun getApi(): MobileLoginGetCodeV2API {
        val api = ObraroAPI.mobileLoginGetCodeV2()
        // TextUtils.isEmpty treats null and "" alike, so setPhone("") leaves the phone parameter
        // unset, just like never calling it.
        if (!TextUtils.isEmpty(uphone)) {
            api.setPhone(uphone)
        }
        if (!TextUtils.isEmpty(uphonecountry)) {
            api.setCountryCode(uphonecountry)
        }
        return api
    }

    override fun doRequest(): Observable<String> {
        return getMobileVerificationCode()
    }

    override fun execute(): Observable<String> {
        return baseExecute()
    }

    private fun getMobileVerificationCode(): Observable<String> {
        return getApi().requestRx(context)
    }

    /**
     * These setters return Unit, unlike the chained setters elsewhere, so they must be called as
     * separate statements before execute.
     */
    fun setPhone(uphone: String?) {
        this.uphone = uphone
    }

    fun setUPhoneCountry(uphonecountry: String?) {
        this.uphonecountry = uphonecountry
    }
}
