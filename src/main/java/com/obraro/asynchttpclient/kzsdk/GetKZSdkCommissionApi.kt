/*
 * Fetches the agent commission list as an ArrayList of AgentCommission. getApi supplies the
 * request, doRequest runs it with requestRx on the stored context, and execute returns
 * baseExecute. No parameters are set, so every request is the same.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.agency.AgentCommission
import com.renvara.requests.GetCommissionAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkCommissionApi(context: Context) : BaseKzSdkRx<ArrayList<AgentCommission>>(context) {
    override fun getApi(): GetCommissionAPI {
        return ObraroAPI.getCommission()
    }

    override fun execute(): Observable<ArrayList<AgentCommission>> {
        return baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<AgentCommission>> {
        return getApi().requestRx(context)
    }
}
