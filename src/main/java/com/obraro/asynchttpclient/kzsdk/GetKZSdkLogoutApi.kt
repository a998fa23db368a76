/*
 * Sends the logout request and clears the cached last-login timestamp when the request completes.
 * The Observable<String> never errors: failures are replaced by an empty string.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.renvara.requests.ObraroAPI
import com.renvara.requests.LogoutAPI
import io.reactivex.Observable

class GetKZSdkLogoutApi(context: Context?) : BaseKzSdkRx<String>(context) {

    override fun getApi(): LogoutAPI {
        return ObraroAPI.logout()
    }

    override fun doRequest(): Observable<String> {
        return logout()
    }

    override fun execute(): Observable<String> {
        return baseExecute()
    }

    /**
     * doOnComplete sits before onErrorReturnItem. On failure the timestamp is therefore left
     * untouched, and subscribers get "" instead of an error.
     */
    private fun logout(): Observable<String> {
        return getApi().requestRx(context)
            .doOnComplete {
                KZGameCache.User.putLastLoginTimestamp(context, 0) // logout successfully
            }
            .onErrorReturnItem("")
    }

}
