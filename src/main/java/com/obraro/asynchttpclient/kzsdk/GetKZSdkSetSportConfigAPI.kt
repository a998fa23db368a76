package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SetSportConfigApi
import io.reactivex.Observable

class GetKZSdkSetSportConfigAPI(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    var orderType: String? = null
    var oddsType: String? = null
    /**
     * Defaults to 0 and is always sent, while the two strings are passed even when null.
     */
    var timezone: Int = 0
    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): SetSportConfigApi {
        return ObraroAPI.setSportConfig()
            .setOrderType(orderType)
            .setOddsType(oddsType)
            .setTimezone(timezone)
    }
}
