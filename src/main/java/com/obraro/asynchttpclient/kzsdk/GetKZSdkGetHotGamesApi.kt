/*
 * Fetches hot games as an Observable of ArrayList<HotGame>. Unlike the other request classes here,
 * it takes its filters through the public type and currency properties rather than chaining
 * setters. getApi copies them into a new request, and doRequest runs it with requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.gameplatform.HotGame
import com.renvara.requests.GetHotGamesAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetHotGamesApi(context: Context?) : BaseKzSdkRx<ArrayList<HotGame>>(context) {
    var type: String? = null
    var currency: String? = null

    override fun getApi(): GetHotGamesAPI {
        val api = ObraroAPI.getHotGames()
        // Null or empty filters are skipped, leaving the request without that value.
        if (!TextUtils.isEmpty(type)) {
            api.setType(type)
        }
        if (!TextUtils.isEmpty(currency)) {
            api.setCurrency(currency)
        }
        return api
    }

    override fun execute(): Observable<ArrayList<HotGame>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<HotGame>> {
        return getApi().requestRx(context)
    }
}
