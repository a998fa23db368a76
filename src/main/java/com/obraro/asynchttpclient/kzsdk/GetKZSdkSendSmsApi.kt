package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RegSendSmsResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RegSendSmsAPI
import io.reactivex.Observable

class GetKZSdkSendSmsApi(context: Context) : BaseKzSdkRx<RegSendSmsResult>(context) {
    private var uphone: String? = null
    private var uphonecountry: String? = null
    private var username: String? = null
    override fun execute(): Observable<RegSendSmsResult> {
        return super.baseExecute()
    }

    override fun getApi(): RegSendSmsAPI {
        val api = ObraroAPI.regSendSms()

        // The three checks are independent. For example, if username is "" and phone is set, only
        // the phone is applied, plus its country if that has text.
        if (!TextUtils.isEmpty(username)) {
            api.setParamLoginName(username)
        }

        if (!TextUtils.isEmpty(uphone)) {
            api.setParamPhone(uphone)
        }

        if (!TextUtils.isEmpty(uphonecountry)) {
            api.setParamUPhoneCountry(uphonecountry)
        }

        return api
    }

    override fun doRequest(): Observable<RegSendSmsResult> {
        return sendSMS()
    }

    private fun sendSMS(): Observable<RegSendSmsResult> {
        return getApi().requestRx(context)
    }

    fun setPhone(value: String?) {
        uphone = value
    }

    fun setUsername(value: String?) {
        username = value
    }

    fun setUPhoneCountry(value: String?) {
        uphonecountry = value
    }
}
