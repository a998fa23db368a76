/*
 * Builds and runs a member agent sales history request that yields a list of
 * AgentCommissionSummary through an RxJava Observable. The chained setters store a player name, an
 * index and a date range on this object. execute delegates to baseExecute in BaseKzSdkRx.
 * doRequest builds a fresh request with getApi and sends it with requestRx, using the stored
 * context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.requests.GetMemberAgentSalesHistoryAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar

class GetKZSdkAgentSalesHistoryApi(context: Context) : BaseKzSdkRx<ArrayList<AgentCommissionSummary>>(context) {

    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    /**
     * Defaults to an empty string rather than null, but setPlayerName can still store null; either
     * value is copied to the request as is.
     */
    private var playerName: String? = ""
    private var currentIndex: Int = 1

    fun setPlayerName(playerName: String?): GetKZSdkAgentSalesHistoryApi {
        this.playerName = playerName
        return this
    }

    fun setCurrentIndex(currentIndex: Int): GetKZSdkAgentSalesHistoryApi {
        this.currentIndex = currentIndex
        return this
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkAgentSalesHistoryApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkAgentSalesHistoryApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    /**
     * Every field is copied without a null or emptiness check, so null dates and the default name
     * also reach the request.
     */
    override fun getApi(): GetMemberAgentSalesHistoryAPI {
        val api = ObraroAPI.getMemberAgentSalesHistory()

        api.playerName = playerName
        api.currentIndex = currentIndex
        api.startDateCalendar = startDateCalendar
        api.endDateCalendar = endDateCalendar

        return api
    }

    override fun execute(): Observable<ArrayList<AgentCommissionSummary>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<AgentCommissionSummary>> {
        return getApi().requestRx(context)
    }
}
