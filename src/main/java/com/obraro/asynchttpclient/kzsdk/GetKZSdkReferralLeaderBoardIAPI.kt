/*
 * Fetches the referral leaderboard with a request that takes no parameters. getApi builds the
 * request and doRequest sends it, so there is no state to set before execute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ReferralLeaderBoardInfo
import com.renvara.requests.GetReferralLeaderBoardAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkReferralLeaderBoardIAPI(context: Context) : BaseKzSdkRx<ReferralLeaderBoardInfo>(context) {
    override fun doRequest(): Observable<ReferralLeaderBoardInfo>? = api.requestRx(context)

    override fun getApi(): GetReferralLeaderBoardAPI = ObraroAPI.GetReferralLeaderBoard()

    override fun execute(): Observable<ReferralLeaderBoardInfo> {
        return super.baseExecute()
    }
}
