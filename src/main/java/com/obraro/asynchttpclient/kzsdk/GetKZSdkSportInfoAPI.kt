/*
 * Fetches the sport app info and stores each received value in KZApplication before passing it on
 * to the subscriber.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SportAppInfo
import com.renvara.requests.GetSportAppInfoApi
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkSportInfoAPI(context: Context) :
    BaseKzSdkRx<SportAppInfo?>(context) {


    /**
     * doOnNext runs before the item goes downstream, so the store has already happened when a
     * subscriber receives the info.
     */
    override fun doRequest(): Observable<SportAppInfo?> {
        return api.requestRx(context).doOnNext { sportAppInfo ->
            KZApplication.setSportAppInfo(sportAppInfo)
        }
    }

    override fun getApi(): GetSportAppInfoApi {
        return ObraroAPI.getSportInfo()
    }


    override fun execute(): Observable<SportAppInfo?> {
        return super.baseExecute()
    }
}
