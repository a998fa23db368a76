/*
 * Fetches the content of one rank bonus activity by its id. actId is required by the constructor,
 * and getApi reads it each time it builds a request. Assigning the public actId before the request
 * is sent therefore changes which activity is fetched.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ActivityItem
import com.renvara.requests.GetRankBonusContentAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkRankBonusContentApi (context: Context, actId: String) : BaseKzSdkRx<ActivityItem>(context) {

    var actId: String

    init {
        this.actId = actId
    }

    override fun doRequest(): Observable<ActivityItem> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetRankBonusContentAPI {
        return ObraroAPI.getRankBonusContent().setActId(actId)
    }

    override fun execute(): Observable<ActivityItem> {
        return super.baseExecute()
    }
}
