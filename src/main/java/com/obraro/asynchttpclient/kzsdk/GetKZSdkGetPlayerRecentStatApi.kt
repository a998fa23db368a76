package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.PlayerStatV3
import com.renvara.requests.GetPlayerRecentStatV3API
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

/**
 * Player recent-stat request with no parameters; the api getter calls ObraroAPI on every access
 * instead of caching the request.
 */
class GetKZSdkGetPlayerRecentStatApi(context: Context?) : BaseKzSdkRx<PlayerStatV3>(context) {
    override fun getApi(): GetPlayerRecentStatV3API = ObraroAPI.getPlayerRecentStatV3()

    override fun execute(): Observable<PlayerStatV3> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<PlayerStatV3> {
        return api.requestRx(context)
    }
}
