/*
 * Builds and sends an account registration request through the Rx base class, reporting success as
 * a Boolean. Callers fill the nullable fields through the setters, then call execute, which
 * returns the observable built by baseExecute. doRequest supplies regAccount, which issues the
 * request that getApi builds. getApi copies the field values into a fresh RegAccountAPI from
 * ObraroAPI.regAccount(), so a value set after that copy is not part of that request. Most fields
 * are copied only when they hold a value; six are always passed.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RegAccountAPI

import io.reactivex.Observable

/**
 * One instance holds one set of registration inputs. The setters return Unit, so they cannot be
 * chained, unlike those of the agent registration class.
 */
class GetKZSdkRegisterAccountApi(context: Context) : BaseKzSdkRx<Boolean>(context) {

    /**
     * Every field starts null, meaning unset. String fields are sent only when they are neither
     * null nor empty. The birthday Ints are sent whenever they are not null, so 0 is still sent.
     */
    private var paramLoginName: String? = null
    private var paramPassword: String? = null
    private var paramWithdrawPassword: String? = null
    private var paramRealName: String? = null
    private var paramNickname: String? = null
    private var paramAgentCode: String? = null
    private var paramEmail: String? = null
    private var paramPhone: String? = null
    private var paramQq: String? = null
    private var paramBirthdayDay: Int? = null
    private var paramBirthdayMonth: Int? = null
    private var paramBirthdayYear: Int? = null
    private var paramVerifycode: String? = null
    private var paramWeiXin: String? = null
    private var paramSmsCode: String? = null
    private var phoneCountry: String? = null
    private var paramWhatsapp: String? = null
    private var paramTelegram: String? = null
    private var paramSkype: String? = null
    private var paramFacebook: String? = null
    private var paramLine: String? = null
    private var paramTiktok: String? = null
    private var paramX: String? = null
    private var paramGoogle: String? = null
    private var paramZalo: String? = null
    /**
     * gpn is forwarded through the request's setRfc, and utm through setUtmCode.
     */
    private var gpn: String? = null
    private var utm: String? = null
    private var captchaValidate: String? = null
    private var emailCode: String? = null
    private var visitorId: String? = null
    /**
     * getApi passes provider, providerId, the three wtdCard fields and isMobileQuickReg to the
     * request even when they are null or empty.
     */
    private var provider: String? = null
    private var providerId: String? = null
    private var currency: String? = null
    private var wtdCardBankCode: String? = null
    private var wtdCardBankName: String? = null
    private var wtdCardNumber: String? = null
    private var isMobileQuickReg: Boolean? = null
    private var regNation: String? = null
    private var preferredGameType: String? = null

    override fun execute(): Observable<Boolean> {
        // Delegates to the base class's baseExecute, and the returned observable comes from there.
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        // Overrides the base class's request step with regAccount.
        return regAccount()
    }

    private fun regAccount(): Observable<Boolean> {
        // Any value the request emits becomes true, so a subscriber never receives false. A
        // failing request reaches it through onError, because map passes errors through unchanged.
        return api.requestRx(context).map {
            true
        }
    }

    override fun getApi(): RegAccountAPI {
        // Inside apply the request object is the nearest receiver, so each set* call here goes to
        // its method rather than to this class's setter of the same name. The fields are read
        // here, not in the setters, so only values set before getApi runs are sent.
        return ObraroAPI.regAccount().apply {
            // TextUtils.isEmpty is true for both null and "". For example, paramLoginName = "" and
            // paramLoginName = null both skip setParamLoginName, so the field is left off rather
            // than sent empty.
            if (!TextUtils.isEmpty(paramLoginName)) {
                setParamLoginName(paramLoginName)
            }
            if (!TextUtils.isEmpty(paramPassword)) {
                setParamPassword(paramPassword)
            }
            if (!TextUtils.isEmpty(paramWithdrawPassword)) {
                setParamWithdrawPassword(paramWithdrawPassword)
            }
            if (!TextUtils.isEmpty(paramRealName)) {
                setParamRealName(paramRealName)
            }
            if (!TextUtils.isEmpty(paramNickname)) {
                setParamNickname(paramNickname)
            }
            if (!TextUtils.isEmpty(paramAgentCode)) {
                setParamAgentCode(paramAgentCode)
            }
            if (!TextUtils.isEmpty(paramEmail)) {
                setParamEmail(paramEmail)
            }
            if (!TextUtils.isEmpty(paramPhone)) {
                setParamPhone(paramPhone)
            }
            if (!TextUtils.isEmpty(paramQq)) {
                setParamQq(paramQq)
            }
            if (paramBirthdayDay != null) {
                // The !! is needed because a mutable property cannot be smart-cast after the null
                // check. A day of 0 passes the check and is sent.
                setParamBirthdayDay(paramBirthdayDay!!)
            }
            if (paramBirthdayMonth != null) {
                setParamBirthdayMonth(paramBirthdayMonth!!)
            }
            if (paramBirthdayYear != null) {
                setParamBirthdayYear(paramBirthdayYear!!)
            }
            if (!TextUtils.isEmpty(paramVerifycode)) {
                setParamVerifycode(paramVerifycode)
            }
            if (!TextUtils.isEmpty(paramWeiXin)) {
                // The stored paramWeiXin goes to the request through its setWeiXin.
                setWeiXin(paramWeiXin)
            }
            if (!TextUtils.isEmpty(paramSmsCode)) {
                setSmsCode(paramSmsCode)
            }
            if (!TextUtils.isEmpty(phoneCountry)) {
                setPhoneCountry(phoneCountry)
            }
            if (!TextUtils.isEmpty(paramWhatsapp)) {
                setWhatsapp(paramWhatsapp)
            }
            if (!TextUtils.isEmpty(paramTelegram)) {
                setTelegram(paramTelegram)
            }
            if (!TextUtils.isEmpty(paramSkype)) {
                setSkype(paramSkype)
            }
            if (!TextUtils.isEmpty(paramFacebook)) {
                setFacebook(paramFacebook)
            }
            if (!TextUtils.isEmpty(paramLine)) {
                setLine(paramLine)
            }
            if (!TextUtils.isEmpty(paramZalo)) {
                setZalo(paramZalo)
            }
            if (!TextUtils.isEmpty(gpn)) {
                // gpn is sent under the request's setRfc name.
                setRfc(gpn)
            }
            if (!TextUtils.isEmpty(utm)) {
                setUtmCode(utm)
            }
            if (!TextUtils.isEmpty(captchaValidate)) {
                setCaptchaValidate(captchaValidate)
            }
            if (!TextUtils.isEmpty(emailCode)) {
                setEmailCode(emailCode)
            }
            if (!TextUtils.isEmpty(visitorId)) {
                setVisitorId(visitorId)
            }
            if (!TextUtils.isEmpty(currency)) {
                setCurrency(currency)
            }
            if (!TextUtils.isEmpty(regNation)) {
                setNation(regNation)
            }
            if (!TextUtils.isEmpty(paramTiktok)) {
                setTiktok(paramTiktok)
            }
            if (!TextUtils.isEmpty(paramX)) {
                setX(paramX)
            }
            if (!TextUtils.isEmpty(paramGoogle)) {
                setGoogle(paramGoogle)
            }
            if (!TextUtils.isEmpty(preferredGameType)) {
                setPreferredGameType(preferredGameType)
            }
            // The next six calls have no guard, so a null or empty value goes straight to the
            // request setter. How the request treats that value is up to the request.
            setProvider(provider)
            setProviderId(providerId)
            setWtdCardBankCode(wtdCardBankCode)
            setWtdCardNumber(wtdCardNumber)
            setWtdCardBankName(wtdCardBankName)
            setIsMobileQuickReg(isMobileQuickReg)
        }
    }

    /**
     * Stores phoneCountry. getApi sends it only when it is non-empty.
     */
    fun setPhoneCountry(phoneCountry: String?) {
        this.phoneCountry = phoneCountry
    }

    fun setParamSmsCode(paramSmsCode: String?) {
        this.paramSmsCode = paramSmsCode
    }

    fun setParamAgentCode(paramAgentCode: String?) {
        this.paramAgentCode = paramAgentCode
    }

    /**
     * Passing null clears a day set earlier, so getApi leaves it off. Month and year work the same
     * way.
     */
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

    fun setParamNickname(paramNickname: String?) {
        this.paramNickname = paramNickname
    }

    fun setParamVerifycode(paramVerifycode: String?) {
        this.paramVerifycode = paramVerifycode
    }

    fun setParamWithdrawPassword(paramWithdrawPassword: String?) {
        this.paramWithdrawPassword = paramWithdrawPassword
    }

    /**
     * Writes the same field as setParamWeiXin, so whichever of the two runs last decides the value
     * sent.
     */
    fun setWeiXin(paramWeiXin: String?) {
        this.paramWeiXin = paramWeiXin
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

    fun setParamTiktok(paramTiktok: String?) {
        this.paramTiktok = paramTiktok
    }

    fun setParamX(paramX: String?) {
        this.paramX = paramX
    }

    fun setParamGoogle(paramGoogle: String?) {
        this.paramGoogle = paramGoogle
    }

    fun setParamZalo(paramZalo: String?) {
        this.paramZalo = paramZalo
    }

    /**
     * Stored as gpn but sent to the request through setRfc.
     */
    fun setGpn(gpn: String?) {
        this.gpn = gpn
    }

    /**
     * Has the same effect as setWeiXin.
     */
    fun setParamWeiXin(paramWeiXin: String?) {
        this.paramWeiXin = paramWeiXin
    }

    /**
     * Sent through the request's setUtmCode when it is non-empty.
     */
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
     * Unlike most setters here, a null or empty provider is still passed on by getApi, as are
     * providerId and the wtdCard values.
     */
    fun setProvider(provider: String?) {
        this.provider = provider
    }

    fun setProviderId(providerId: String?) {
        this.providerId = providerId
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
    }

    fun setWtdCardBankCode(wtdCardBankCode: String?) {
        this.wtdCardBankCode = wtdCardBankCode
    }

    fun setWtdCardBankName(wtdCardBankName: String?) {
        this.wtdCardBankName = wtdCardBankName
    }

    fun setWtdCardNumber(wtdCardNumber: String?) {
        this.wtdCardNumber = wtdCardNumber
    }

    /**
     * Sets isMobileQuickReg. A null value is forwarded to the request as is.
     */
    fun setMobileQuickReg(mobileQuickReg: Boolean?) {
        isMobileQuickReg = mobileQuickReg
    }

    /**
     * Stored as regNation and sent through the request's setNation.
     */
    fun setNation(regNation: String?) {
        this.regNation = regNation
    }

    fun setPreferredGameType(preferredGameType: String?) {
        this.preferredGameType = preferredGameType
    }
}
