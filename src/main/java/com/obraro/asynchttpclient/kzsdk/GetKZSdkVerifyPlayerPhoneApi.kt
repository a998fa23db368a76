/*
 * Builds and sends the player phone verification request, emitting the typed
 * VerifyPlayerPhoneResult as returned; execute goes through baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.VerifyPlayerPhoneResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.VerifyPlayerPhoneAPI

import io.reactivex.Observable

class GetKZSdkVerifyPlayerPhoneApi(context: Context) : BaseKzSdkRx<VerifyPlayerPhoneResult>(context) {
    var phoneCountry: String? = null
    var validateCode: String? = null
    var phone: String? = null

    override fun getApi(): VerifyPlayerPhoneAPI {
            val api = ObraroAPI.verifyPlayerPhone()
            // Unlike phoneCountry, phone and validateCode are passed even when null, with no empty
            // check here.
            api.setParamPhone(phone)
            api.setParamValidateCode(validateCode)
            // Only null is filtered, so an empty country string is still sent.
            if (phoneCountry != null) {
                api.setParamPhoneCountry(phoneCountry)
            }
            return api
        }

    override fun execute(): Observable<VerifyPlayerPhoneResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<VerifyPlayerPhoneResult> {
        return api.requestRx(context)
    }
}
