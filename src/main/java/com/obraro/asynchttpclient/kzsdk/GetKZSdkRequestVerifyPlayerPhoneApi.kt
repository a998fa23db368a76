package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendSmsResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RequestVerifyPlayerPhoneBySmsAPI

import io.reactivex.Observable

class GetKZSdkRequestVerifyPlayerPhoneApi(context: Context): BaseKzSdkRx<SendSmsResult>(context) {
    var phone: String? = null
    var smsType: Int? = null
    var playerPhoneCountry: String? = null

    override fun getApi(): RequestVerifyPlayerPhoneBySmsAPI {
        val api = ObraroAPI.requestVerifyPlayerPhoneBySms()
        // Phone and sms type are passed even when null, while the country is skipped when null or
        // empty; for example, phone set, smsType null and country empty sends the phone and a null
        // type only.
        api.setParamPhone(phone)
        if (!TextUtils.isEmpty(playerPhoneCountry)) {
            api.setParamPlayerPhoneCountry(playerPhoneCountry)
        }
        api.setSmsType(smsType)
        return api
    }

    override fun execute(): Observable<SendSmsResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SendSmsResult> {
        return getApi().requestRx(context)
    }
}
