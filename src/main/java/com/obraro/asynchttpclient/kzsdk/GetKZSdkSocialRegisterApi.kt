/*
 * Collects optional sign-up and social-login values through setters, turns them into a
 * SocialRegisterAPI request and reports success as a Boolean. The fields keep their values between
 * the setter calls and getApi. getApi reads them only when it runs, so a value set after that
 * point is not in the request. doRequest goes through regAccount, which builds the request through
 * the api getter and turns each response into true. Most values are copied only when present, but
 * provider and providerId are passed on as they stand.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SocialRegisterAPI
import io.reactivex.Observable

class GetKZSdkSocialRegisterApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    /**
     * Text fields start as null and are left out of the request while null or empty. A value made
     * only of spaces is not empty, so it is sent.
     */
    private var paramLoginName: String? = null
    private var paramPassword: String? = null
    private var paramRealName: String? = null
    private var paramAgentCode: String? = null
    private var paramWithdrawPassword: String? = null

    private var paramEmail: String? = null
    private var paramPhone: String? = null
    private var paramQq: String? = null
    /**
     * The birthday parts are checked only for null, so a value such as 0 or a day of 32 is still
     * sent.
     */
    private var paramBirthdayDay: Int? = null
    private var paramBirthdayMonth: Int? = null
    private var paramBirthdayYear: Int? = null
    private var paramVerifycode: String? = null
    /**
     * Both setWeiXin and setParamWeiXin write this field, so the later call wins.
     */
    private var paramWeiXin: String? = null
    private var paramSmsCode: String? = null
    private var phoneCountry: String? = null
    private var paramWhatsapp: String? = null
    private var paramTelegram: String? = null
    private var paramSkype: String? = null
    private var paramFacebook: String? = null
    private var paramLine: String? = null
    private var paramZalo: String? = null
    /**
     * Sent through setRfc, not under its own name.
     */
    private var gpn: String? = null
    /**
     * Sent through setUtmCode.
     */
    private var utm: String? = null
    private var captchaValidate: String? = null

    //email
    private var emailCode: String? = null

    // social login
    private var visitorId: String? = null
    private var socialId: String? = null
    private var platform: String? = null
    /**
     * provider and providerId stay null unless they are set, and getApi passes them on even then.
     */
    private var provider: String? = null
    private var providerId: String? = null

    override fun doRequest(): Observable<Boolean> {
        return regAccount()
    }

    /**
     * The response body is dropped, and each emitted response becomes true. A failed request is
     * not mapped, so the subscriber gets an error, not false.
     */
    private fun regAccount(): Observable<Boolean> {
        // Reading api calls getApi, so each call builds a new request from the current field
        // values.
        val api = api
        return api.requestRx(context).map { true }
    }

    override fun getApi(): SocialRegisterAPI {
        val api: SocialRegisterAPI = ObraroAPI.socialRegister()
        // TextUtils.isEmpty is true for both null and "". For example, a login name of "" is
        // skipped just like one that was never set.
        if (!TextUtils.isEmpty(paramLoginName)) api.setParamLoginName(paramLoginName)
        if (!TextUtils.isEmpty(paramPassword)) api.setParamPassword(paramPassword)
        if (!TextUtils.isEmpty(paramWithdrawPassword)) api.setParamWithdrawPassword(
            paramWithdrawPassword
        )
        if (!TextUtils.isEmpty(paramRealName)) api.setParamRealName(paramRealName)
        if (!TextUtils.isEmpty(paramAgentCode)) api.setParamAgentCode(paramAgentCode)
        if (!TextUtils.isEmpty(paramEmail)) api.setParamEmail(paramEmail)
        if (!TextUtils.isEmpty(paramPhone)) api.setParamPhone(paramPhone)
        if (!TextUtils.isEmpty(paramQq)) api.setParamQq(paramQq)
        if (paramBirthdayDay != null) api.setParamBirthdayDay(paramBirthdayDay)
        if (paramBirthdayMonth != null) api.setParamBirthdayMonth(paramBirthdayMonth)
        if (paramBirthdayYear != null) api.setParamBirthdayYear(paramBirthdayYear)
        if (!TextUtils.isEmpty(paramVerifycode)) api.setParamVerifycode(paramVerifycode)
        if (!TextUtils.isEmpty(paramWeiXin)) api.setWeiXin(paramWeiXin)
        if (!TextUtils.isEmpty(paramSmsCode)) api.setSmsCode(paramSmsCode)
        if (!TextUtils.isEmpty(phoneCountry)) api.setPhoneCountry(phoneCountry)
        if (!TextUtils.isEmpty(paramWhatsapp)) api.setWhatsapp(paramWhatsapp)
        if (!TextUtils.isEmpty(paramTelegram)) api.setTelegram(paramTelegram)
        if (!TextUtils.isEmpty(paramSkype)) api.setSkype(paramSkype)
        if (!TextUtils.isEmpty(paramFacebook)) api.setFacebook(paramFacebook)
        if (!TextUtils.isEmpty(paramLine)) api.setLine(paramLine)
        if (!TextUtils.isEmpty(paramZalo)) api.setZalo(paramZalo)
        // gpn is sent through setRfc.
        if (!TextUtils.isEmpty(gpn)) api.setRfc(gpn)
        if (!TextUtils.isEmpty(utm)) api.setUtmCode(utm)
        if (!TextUtils.isEmpty(captchaValidate)) api.setCaptchaValidate(captchaValidate)
        if (!TextUtils.isEmpty(emailCode)) api.setEmailCode(emailCode)
        if (!TextUtils.isEmpty(visitorId)) api.setVisitorId(visitorId)
        if (!TextUtils.isEmpty(socialId)) api.setSocialId(socialId)
        if (!TextUtils.isEmpty(platform)) api.setPlatform(platform)
        // These two are set with no check, unlike the fields above, so null or "" reaches the
        // request as is.
        api.setProvider(provider)
        api.setProviderId(providerId)
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    /**
     * Has the same effect as setParamWeiXin.
     */
    fun setWeiXin(paramWeiXin: String?){
        this.paramWeiXin = paramWeiXin
    }

    fun setSocialId(socialId: String?) {
        this.socialId = socialId
    }

    fun setPlatform(platform: String?) {
        this.platform = platform
    }

    fun setPhoneCountry(phoneCountry: String?) {
        this.phoneCountry = phoneCountry
    }

    fun setParamSmsCode(paramSmsCode: String?) {
        this.paramSmsCode = paramSmsCode
    }

    fun setParamAgentCode(paramAgentCode: String?) {
        this.paramAgentCode = paramAgentCode
    }

    fun setParamBirthdayDay(paramBirthdayDay: Int?) {
        this.paramBirthdayDay = paramBirthdayDay
    }

    fun setParamBirthdayMonth(paramBirthdayMonth: Int?) {
        this.paramBirthdayMonth = paramBirthdayMonth
    }

    fun setParamBirthdayYear(paramBirthdayYear: Int?) {
        this.paramBirthdayYear = paramBirthdayYear
    }

    fun setParamEmail(paramEmail: String?) {
        this.paramEmail = paramEmail
    }

    fun setParamLoginName(paramLoginName: String?) {
        this.paramLoginName = paramLoginName
    }

    fun setParamPassword(paramPassword: String?) {
        this.paramPassword = paramPassword
    }

    fun setParamPhone(paramPhone: String?) {
        this.paramPhone = paramPhone
    }

    fun setParamQq(paramQq: String?) {
        this.paramQq = paramQq
    }

    fun setParamRealName(paramRealName: String?) {
        this.paramRealName = paramRealName
    }

    fun setParamVerifycode(paramVerifycode: String?) {
        this.paramVerifycode = paramVerifycode
    }

    fun setParamWithdrawPassword(paramWithdrawPassword: String?) {
        this.paramWithdrawPassword = paramWithdrawPassword
    }

    fun setParamWhatsapp(paramWhatsapp: String?) {
        this.paramWhatsapp = paramWhatsapp
    }

    fun setParamTelegram(paramTelegram: String?) {
        this.paramTelegram = paramTelegram
    }

    fun setParamSkype(paramSkype: String?) {
        this.paramSkype = paramSkype
    }

    fun setParamFacebook(paramFacebook: String?) {
        this.paramFacebook = paramFacebook
    }

    fun setParamLine(paramLine: String?) {
        this.paramLine = paramLine
    }

    fun setParamZalo(paramZalo: String?) {
        this.paramZalo = paramZalo
    }

    /**
     * getApi sends the stored value through setRfc.
     */
    fun setGpn(gpn: String?) {
        this.gpn = gpn
    }

    fun setParamWeiXin(paramWeiXin: String?) {
        this.paramWeiXin = paramWeiXin
    }

    fun setUtm(utm: String?) {
        this.utm = utm
    }

    fun setCaptchaValidate(captchaValidate: String?) {
        this.captchaValidate = captchaValidate
    }

    fun setEmailCode(emailCode: String?) {
        this.emailCode = emailCode
    }

    fun setVisitorId(visitorId: String?) {
        this.visitorId = visitorId
    }

    /**
     * Passed to the request even when left null; see getApi.
     */
    fun setProviderId(providerId: String?) {
        this.providerId = providerId
    }

    fun setProvider(provider: String?) {
        this.provider = provider
    }
}
