/*
 * Submits a player name, a two-factor code and a secret key for verification and emits a
 * SimpleApiResult. Chainable setters store each value. doRequest calls getApi, which builds a new
 * Verify2FaAPI, sets only the fields that are non-empty and sends the request with the stored
 * context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.Verify2FaAPI
import io.reactivex.Observable

class GetKZSdkVerify2FaApi constructor(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    private var playerName: String? = null
    private var twoFaCode: String? = null
    private var secretKey: String? = null

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): Verify2FaAPI {
        val api = ObraroAPI.verify2FA()

        // Null and "" are both skipped, so passing an empty string to a setter has the same effect
        // as never calling it.
        if (!TextUtils.isEmpty(playerName)) {
            api.setPlayerName(playerName)
        }
        if (!TextUtils.isEmpty(twoFaCode)) {
            api.setTwoFaCode(twoFaCode)
        }
        if (!TextUtils.isEmpty(secretKey)) {
            api.setSecretKey(secretKey)
        }

        return api
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    fun setPlayerName(playerName: String?): GetKZSdkVerify2FaApi {
        this.playerName = playerName
        return this
    }

    fun setTwoFaCode(twoFaCode: String?): GetKZSdkVerify2FaApi {
        this.twoFaCode = twoFaCode
        return this
    }

    fun setSecretKey(secretKey: String?): GetKZSdkVerify2FaApi {
        this.secretKey = secretKey
        return this
    }
}
