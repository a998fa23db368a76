/*
 * Fetches the agent's complete downline as a list of AgentDownline. getApi supplies the request
 * with no parameters, doRequest runs it with the stored context, and execute hands off to the base
 * class's baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.agency.AgentDownline
import com.renvara.requests.GetMemberAgentAllDownLineAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList

class GetKZSdkAgentAllDownLineApi(context: Context?) : BaseKzSdkRx<ArrayList<AgentDownline>>(context) {
    override fun getApi(): GetMemberAgentAllDownLineAPI {
        return ObraroAPI.getMemberAgentAllDownLine()
    }

    override fun execute(): Observable<ArrayList<AgentDownline>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<AgentDownline>> {
        return api.requestRx(context)
    }
}
