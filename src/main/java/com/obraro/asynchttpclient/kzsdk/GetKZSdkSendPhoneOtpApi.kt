package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SendOTPWithPhoneResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SendOTPWithPhoneAPI
import io.reactivex.Observable

class GetKZSdkSendPhoneOtpApi(context: Context) : BaseKzSdkRx<SendOTPWithPhoneResult>(context) {
    private var uphone: String? = null
    private var uphonecountry: String? = null
    override fun execute(): Observable<SendOTPWithPhoneResult> {
        return super.baseExecute()
    }

    override fun getApi(): SendOTPWithPhoneAPI {
        val api = ObraroAPI.sendOTPWithPhone()

        // Null or empty values are skipped, so the request only carries the phone fields that hold
        // text.
        if (!TextUtils.isEmpty(uphone)) {
            api.setUphone(uphone)
        }

        if (!TextUtils.isEmpty(uphonecountry)) {
            api.setUphonecountry(uphonecountry)
        }

        return api
    }

    override fun doRequest(): Observable<SendOTPWithPhoneResult> {
        return sendSMS()
    }

    private fun sendSMS(): Observable<SendOTPWithPhoneResult> {
        return getApi().requestRx(context)
    }

    fun setPhone(value: String?) {
        uphone = value
    }

    fun setUPhoneCountry(value: String?) {
        uphonecountry = value
    }
}
