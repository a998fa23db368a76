/*
 * Fetches the mobile floating-window list and stores each received list in KZGameCache.Client.
 * Subscribers then get the same list the cache received.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.MobileFloatingWindow
import com.renvara.requests.GetMobileFloatingWindowV2API
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkMobileFloatingWindowV2API(context: Context)
    : BaseKzSdkRx<ArrayList<MobileFloatingWindow>>(context) {

    override fun getApi(): GetMobileFloatingWindowV2API {
        return ObraroAPI.getMobileFloatingWindowV2()
    }

    override fun doRequest(): Observable<ArrayList<MobileFloatingWindow>> {
        // doOnNext writes the cache before the list reaches subscribers. On error nothing is
        // cached, and the error passes through.
        return getApi().requestRx(context)
            .doOnNext { list ->
                KZGameCache.Client.putFloatingWindowList(context, list)
            }
    }

    override fun execute(): Observable<ArrayList<MobileFloatingWindow>> {
        return baseExecute()
    }
}
