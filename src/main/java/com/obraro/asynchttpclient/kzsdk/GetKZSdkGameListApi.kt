/*
 * Fetches the game list of one platform, chosen by gpid. getApi builds the request from gpid. Here
 * execute sends the request itself, and doRequest is the method that hands off to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.requests.GetGameListAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkGameListApi(context: Context) : BaseKzSdkRx<GamePlatform>(context) {

    /**
     * Starts as an empty string and is passed as is, so callers must assign it before requesting.
     */
    var gpid: String = ""

    override fun doRequest(): Observable<GamePlatform> {
        return baseExecute()
    }

    override fun getApi(): GetGameListAPI {
        return ObraroAPI.getGameList().setGpId(gpid)
    }

    override  fun execute(): Observable<GamePlatform> {
        return getApi().requestRx(context)
    }
}
