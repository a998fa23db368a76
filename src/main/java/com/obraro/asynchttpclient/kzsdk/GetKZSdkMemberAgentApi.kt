/*
 * Fetches the member's agent data for an optional player name. The name is set with a chained
 * setter and attached to a new GetMemberAgentAPI in getApi.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetMemberAgentAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkMemberAgentApi(context: Context?): BaseKzSdkRx<MemberAgent>(context) {

    private var playerName: String? = null

    /**
     * playerName is forwarded even when null, so the request carries whatever the builder does
     * with null.
     */
    override fun getApi(): GetMemberAgentAPI {
        return ObraroAPI.getMemberAgent().setPlayerName(playerName)
    }

    override fun doRequest(): Observable<MemberAgent> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<MemberAgent> {
        return baseExecute()
    }

    /**
     * Returns this for chaining; it takes effect on the next getApi call.
     */
    fun setPlayerName(playerName: String?) = apply {
        this.playerName = playerName
    }
}
