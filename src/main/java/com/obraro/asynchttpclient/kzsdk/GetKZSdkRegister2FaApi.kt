/*
 * Requests two-factor registration, optionally for a named player, and returns the result as an
 * Observable through BaseKzSdkRx. setPlayerName stores the name, and getApi reads it when building
 * the request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.Register2FaResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.Register2FaAPI
import io.reactivex.Observable

class GetKZSdkRegister2FaApi(context: Context) : BaseKzSdkRx<Register2FaResult>(context) {

    private var playerName: String? = null

    override fun execute(): Observable<Register2FaResult> {
        return super.baseExecute()
    }

    override fun getApi(): Register2FaAPI =
            ObraroAPI.register2FA().apply {
                // TextUtils.isEmpty is true for both null and an empty string. In either case the
                // request is built without a player name.
                if (!TextUtils.isEmpty(playerName)) {
                    setPlayerName(playerName)
                }
            }

    override fun doRequest(): Observable<Register2FaResult>? = api.requestRx(context)

    fun setPlayerName(playerName: String?): GetKZSdkRegister2FaApi {
        this.playerName = playerName
        return this
    }

}
