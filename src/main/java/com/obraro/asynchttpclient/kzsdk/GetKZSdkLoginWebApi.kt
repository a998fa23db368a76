/*
 * Builds and sends the web login request, then turns the server's reply into a MemberInfo or an
 * error. Callers set credentials and optional fields through chained setters. getApi first makes
 * sure a stored UUID is usable, then copies every field into a new LoginWebApiAPI. doRequest maps
 * the reply by its status.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.Util
import com.renvara.entity.LoginWebApiResult
import com.renvara.entity.MemberInfo
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ObraroRequestException
import com.renvara.requests.LoginWebApiAPI
import io.reactivex.Observable

class GetKZSdkLoginWebApi(context: Context): BaseKzSdkRx<MemberInfo>(context) {

    /**
     * Fields are only read when getApi builds the request. The string fields start empty rather
     * than null.
     */
    private var loginName: String? = null
    private var password: String? = null
    private var captchaValidate = ""
    private var verifyCode = ""
    private var provider = ""
    private var providerId = ""
    private var twoFaCode: String? = null

    override fun getApi(): LoginWebApiAPI {
        val uuid = KZGameCache.Client.getMd5UUID(context)
        // Writes a new device-id MD5 only when a stored UUID exists but is empty. A null result is
        // not replaced here.
        if(uuid != null && uuid.isEmpty()) { // Make sure UUID always exist legally before request API
            KZGameCache.Client.putMd5UUID(context, Util.getMd5WithDeviceId(context))
        }
        // The UUID is read from the cache again, so the value written just above is the one sent.
        return ObraroAPI.loginWebApi()
            .setParamLoginName(loginName)
            .setParamPassword(password)
            .setUuid(KZGameCache.Client.getMd5UUID(context))
            .setCaptchaValidate(captchaValidate)
            .setVerifyCode(verifyCode)
            .setProvider(provider)
            .setProviderId(providerId)
            .setTwoFaCode(twoFaCode)
    }

    override fun doRequest(): Observable<MemberInfo> {
        // A reply whose status converts to 0 yields memberInfo. A null or any other status, for
        // example 1, becomes an ObraroRequestException carrying that status twice plus the server
        // message, so subscribers receive onError.
        return getApi().requestRx(context).map { it: LoginWebApiResult ->
            if (it.status != null && it.status.toInt() == 0) {
                it.memberInfo
            } else {
                throw ObraroRequestException(it.status, it.status, it.message, "", "")
            }
        }
    }

    override fun execute(): Observable<MemberInfo> {
        return baseExecute()
    }

    /**
     * Each setter returns the instance through apply, so calls can be chained before execute.
     */
    fun setLoginName(loginName: String?) = apply {
        this.loginName = loginName
    }

    fun setPassword(password: String?) = apply {
        this.password = password
    }

    fun setCaptchaValidate(captchaValidate: String) = apply {
        this.captchaValidate = captchaValidate
    }

    fun setVerifyCode(verifyCode: String) = apply {
        this.verifyCode = verifyCode
    }

    fun setProvider(provider: String) = apply {
        this.provider = provider
    }

    fun setProviderId(providerId: String) = apply {
        this.providerId = providerId
    }

    fun setTwoFaCode(twoFaCode: String?) = apply {
        this.twoFaCode = twoFaCode
    }
}
