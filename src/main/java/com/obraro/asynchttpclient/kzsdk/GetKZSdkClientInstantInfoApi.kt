/*
 * Fetches the client instant info and spreads it across several holders. On success, doOnNext
 * saves the siteId as the AID code in KZGameCache and on RenvaRa, sets the info on KZApplication
 * and caches the whole object as stored site info. On any error, onErrorReturn logs it and emits
 * the cached site info from onFallback in place of the error. Subscribers therefore get a value,
 * not an error, whenever onFallback itself succeeds.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.renvara.core.RenvaRa
import com.renvara.entity.ClientInstantInfo
import com.renvara.requests.GetClientInstantInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import timber.log.Timber

class GetKZSdkClientInstantInfoApi(context: Context?) : BaseKzSdkRx<ClientInstantInfo>(context) {
    override fun doRequest(): Observable<ClientInstantInfo> {
        return getApi().requestRx(context)
                .doOnNext { clientInstantInfo ->
                        KZGameCache.Client.putAIDCode(context, clientInstantInfo.siteId)
                        RenvaRa.getInstance().setAid(clientInstantInfo.siteId)
                        KZApplication.setClientInstantInfo(clientInstantInfo)
                        KZGameCache.Client.putStoredSiteInfo(context, clientInstantInfo)
                }
                // On failure, fall back to the cached site info
                .onErrorReturn {
                    Timber.d(it.toString())
                    onFallback()
                }
    }

    override fun getApi(): GetClientInstantInfoAPI {
        return ObraroAPI.getClientInstantInfo()
    }

    override fun execute(): Observable<ClientInstantInfo> {
        return baseExecute()
    }

    /**
     * Refreshes KZApplication the same way the success path does, but leaves the AID code and
     * RenvaRa unchanged, so those keep their earlier values.
     */
    private fun onFallback(): ClientInstantInfo {
        val clientInstantInfo = KZGameCache.Client.getStoredSiteInfo(context)
        KZApplication.setClientInstantInfo(clientInstantInfo)
        logd("ObraroAPI.getClientInstantInfo()->onFallback")
        return clientInstantInfo
    }
}
