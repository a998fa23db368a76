/*
 * Fetches the sport configuration and stores each received value in KZApplication before passing
 * it on to the subscriber.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SportConfig
import com.renvara.requests.GetSportConfigApi
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkSportConfigAPI(context: Context) :
    BaseKzSdkRx<SportConfig?>(context) {


    /**
     * doOnNext runs before the item goes downstream, so the store has already happened when a
     * subscriber receives the config.
     */
    override fun doRequest(): Observable<SportConfig?> {
        return api.requestRx(context).doOnNext { sportConfig ->
            KZApplication.setSportConfig(sportConfig)
        }
    }

    override fun getApi(): GetSportConfigApi {
        return ObraroAPI.getSportConfig()
    }


    override fun execute(): Observable<SportConfig?> {
        return super.baseExecute()
    }
}
