package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RegSendSmsResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SendSmsOtpAPI
import io.reactivex.Observable

class GetKZSdkSendSmsOtpApi(context: Context) : BaseKzSdkRx<RegSendSmsResult>(context) {
    private var uphone: String? = null
    private var uphonecountry: String? = null
    private var username: String? = null
    private var type: String? = null
    private var verifyCode: String? = null
    private var captchaValidate: String? = null
    private var jSessionId: String? = null
    override fun execute(): Observable<RegSendSmsResult> {
        return super.baseExecute()
    }

    /**
     * Every field follows the same rule: TextUtils.isEmpty treats null and "" alike, so only
     * fields holding text are set. Because the request is rebuilt on each call, setting a field to
     * "" after an earlier non-empty value leaves it out of the next request.
     */
    override fun getApi(): SendSmsOtpAPI {
        val api = ObraroAPI.sendSmsOtp()

        if (!TextUtils.isEmpty(username)) {
            api.setParamLoginName(username)
        }

        if (!TextUtils.isEmpty(uphone)) {
            api.setParamPhone(uphone)
        }

        if (!TextUtils.isEmpty(uphonecountry)) {
            api.setParamUPhoneCountry(uphonecountry)
        }

        if (!TextUtils.isEmpty(type)) {
            api.setType(type)
        }

        if (!TextUtils.isEmpty(verifyCode)) {
            api.setVerifyCode(verifyCode)
        }

        // The captcha result and the session id are checked separately, so setting one without the
        // other still applies the one that has text.
        if (!TextUtils.isEmpty(captchaValidate)) {
            api.setCaptchaValidate(captchaValidate)
        }

        if (!TextUtils.isEmpty(jSessionId)) {
            api.setJSessionId(jSessionId)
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

    fun setType(value: String?) {
        type = value
    }

    fun setVerifyCode(value: String?) {
        verifyCode = value
    }

    fun setCaptchaValidate(value: String?) {
        captchaValidate = value
    }

    fun setJSessionId(value: String?) {
        jSessionId = value
    }
}
