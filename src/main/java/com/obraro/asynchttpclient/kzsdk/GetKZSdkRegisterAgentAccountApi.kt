/*
 * Builds and sends an agent account registration request, reporting success as true. Fluent
 * setters fill String fields that default to "", except refCode, which defaults to "10000".
 * execute returns the observable built by baseExecute, and doRequest supplies
 * registerAgentAccount, which issues the RegAgentAccountAPI that getApi fills from the fields.
 * Only non-empty fields are copied, and the three birthday strings are parsed to Ints at that
 * point.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RegAgentAccountAPI

import io.reactivex.Observable

class GetKZSdkRegisterAgentAccountApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var loginName: String? = ""
    private var password: String? = ""
    private var email: String? = ""
    private var phone: String? = ""
    private var realName: String? = ""
    /**
     * This is the only field with a non-empty default, so an agent code is sent unless setRefCode
     * replaces it. Setting "" leaves the agent code off entirely.
     */
    private var refCode: String? = "10000"
    private var weixin: String? = ""
    private var telegram: String? = ""
    private var whatsapp: String? = ""
    private var qq: String? = ""
    private var verifycode: String? = ""
    private var phoneCountry: String? = ""
    /**
     * Declared without a type, so it is inferred as a non-null String, like wdPassword.
     */
    private var captchaValidate = ""
    private var wdPassword: String = ""
    /**
     * Birthday parts are kept as text and converted only in getApi.
     */
    private var birthdayDay: String? = ""
    private var birthdayMonth: String? = ""
    private var birthdayYear: String? = ""
    private var skype: String? = ""
    private var facebook: String? = ""
    private var line: String? = ""

    override fun getApi(): RegAgentAccountAPI {
        // The request object is the nearest receiver inside apply, so the set* calls resolve to
        // its methods ahead of this class's setters of the same name.
        return ObraroAPI.regAgentAccount().apply {
            if (!TextUtils.isEmpty(loginName)) {
                setParamLoginName(loginName)
            }
            if (!TextUtils.isEmpty(password)) {
                setParamPassword(password)
            }
            if (!TextUtils.isEmpty(email)) {
                setParamEmail(email)
            }
            if (!TextUtils.isEmpty(phone)) {
                setParamPhone(phone)
            }
            if (!TextUtils.isEmpty(phoneCountry)) {
                setPhoneCountry(phoneCountry)
            }
            if (!TextUtils.isEmpty(realName)) {
                setParamRealName(realName)
            }
            if (!TextUtils.isEmpty(verifycode)) {
                setParamVerifycode(verifycode)
            }
            if (!TextUtils.isEmpty(qq)) {
                setParamQq(qq)
            }
            // refCode is sent as the request's agent code.
            if (!TextUtils.isEmpty(refCode)) {
                setParamAgentCode(refCode)
            }
            if (!TextUtils.isEmpty(weixin)) {
                setWeiXin(weixin)
            }
            if (!TextUtils.isEmpty(telegram)) {
                setTelegram(telegram)
            }
            if (!TextUtils.isEmpty(whatsapp)) {
                setWhatsapp(whatsapp)
            }
            if (!TextUtils.isEmpty(wdPassword)) {
                setWdPassword(wdPassword)
            }
            if (!TextUtils.isEmpty(captchaValidate)) {
                setCaptchaValidate(captchaValidate)
            }
            if (!TextUtils.isEmpty(skype)) {
                setSkype(skype)
            }
            if (!TextUtils.isEmpty(facebook)) {
                setFacebook(facebook)
            }
            if (!TextUtils.isEmpty(line)) {
                setLine(line)
            }
            // A non-empty value must parse as a base-10 Int. For example, "07" becomes 7, while
            // "7a" makes toInt throw NumberFormatException while getApi is building the request.
            if (!TextUtils.isEmpty(birthdayYear)) {
                setParamBirthdayYear(birthdayYear!!.toInt())
            }
            if (!TextUtils.isEmpty(birthdayMonth)) {
                setParamBirthdayMonth(birthdayMonth!!.toInt())
            }
            if (!TextUtils.isEmpty(birthdayDay)) {
                setParamBirthdayDay(birthdayDay!!.toInt())
            }
        }
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return registerAgentAccount()
    }

    private fun registerAgentAccount(): Observable<Boolean> {
        // Any emitted value is mapped to true. Errors pass through map to the subscriber
        // unchanged.
        return api.requestRx(context).map {
            true
        }
    }

    /**
     * Each setter returns this so that calls can be chained, for example
     * setLoginName(a).setPassword(b).
     */
    fun setWdPassword(wdPassword: String): GetKZSdkRegisterAgentAccountApi {
        this.wdPassword = wdPassword
        return this
    }

    fun setCaptchaValidate(captchaValidate: String): GetKZSdkRegisterAgentAccountApi {
        this.captchaValidate = captchaValidate
        return this
    }

    fun setLoginName(loginName: String): GetKZSdkRegisterAgentAccountApi {
        this.loginName = loginName
        return this
    }

    fun setPassword(password: String): GetKZSdkRegisterAgentAccountApi {
        this.password = password
        return this
    }

    fun setEmail(email: String): GetKZSdkRegisterAgentAccountApi {
        this.email = email
        return this
    }

    fun setPhone(phone: String): GetKZSdkRegisterAgentAccountApi {
        this.phone = phone
        return this
    }

    fun setRealName(realName: String): GetKZSdkRegisterAgentAccountApi {
        this.realName = realName
        return this
    }

    fun setQq(qq: String): GetKZSdkRegisterAgentAccountApi {
        this.qq = qq
        return this
    }

    fun setVerifycode(verifycode: String): GetKZSdkRegisterAgentAccountApi {
        this.verifycode = verifycode
        return this
    }

    fun setWeixin(weixin: String): GetKZSdkRegisterAgentAccountApi {
        this.weixin = weixin
        return this
    }

    fun setTelegram(telegram: String): GetKZSdkRegisterAgentAccountApi {
        this.telegram = telegram
        return this
    }

    /**
     * Replaces the "10000" default. An empty value means no agent code is sent.
     */
    fun setRefCode(refCode: String): GetKZSdkRegisterAgentAccountApi {
        this.refCode = refCode
        return this
    }

    /**
     * This is the only setter that takes a nullable value, and it passes the value through
     * defaultEmpty before storing it.
     */
    fun setPhoneCountry(phoneCountry: String?): GetKZSdkRegisterAgentAccountApi {
        this.phoneCountry = phoneCountry.defaultEmpty()
        return this
    }

    /**
     * The value must be empty or integer text, because getApi calls toInt on it. Month and year
     * have the same rule.
     */
    fun setBirthdayDay(birthdayDay: String): GetKZSdkRegisterAgentAccountApi {
        this.birthdayDay = birthdayDay
        return this
    }

    fun setBirthdayMonth(birthdayMonth: String): GetKZSdkRegisterAgentAccountApi {
        this.birthdayMonth = birthdayMonth
        return this
    }

    fun setBirthdayYear(birthdayYear: String): GetKZSdkRegisterAgentAccountApi {
        this.birthdayYear = birthdayYear
        return this
    }

    fun setSkype(skype: String): GetKZSdkRegisterAgentAccountApi {
        this.skype = skype
        return this
    }

    fun setFacebook(facebook: String): GetKZSdkRegisterAgentAccountApi {
        this.facebook = facebook
        return this
    }

    fun setLine(line: String): GetKZSdkRegisterAgentAccountApi {
        this.line = line
        return this
    }

    fun setWhatsapp(whatsapp: String): GetKZSdkRegisterAgentAccountApi {
        this.whatsapp = whatsapp
        return this
    }
}
