/*
 * Builds and runs an agent team history request that returns an AgentHistoryResult through an
 * RxJava Observable. The setters chain on this object to hold a date range, an index and an agent
 * string. execute passes through to baseExecute in BaseKzSdkRx, while doRequest turns the current
 * fields into a new request through getApi and sends it with requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.AgentHistoryResult
import com.renvara.requests.GetAgentTeamHistoryAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkAgentTeamHistoryApi(context: Context?)
    : BaseKzSdkRx<AgentHistoryResult>(context) {

    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    private var currentIndex: Int = 1
    /**
     * Stays null unless setAgent is called, and getApi passes it to the request even when it is
     * null.
     */
    private var agent: String? = null

    /**
     * Takes a new request object from ObraroAPI on each call and fills it from the current fields.
     */
    override fun getApi(): GetAgentTeamHistoryAPI {
        val api = ObraroAPI.getAgentTeamHistory()
        api.startDateCalendar = startDateCalendar
        api.endDateCalendar = endDateCalendar
        api.currentIndex = currentIndex
        api.agent = agent
        return api
    }

    override fun execute(): Observable<AgentHistoryResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<AgentHistoryResult> {
        return getApi().requestRx(context)
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkAgentTeamHistoryApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkAgentTeamHistoryApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    fun setCurrentIndex(currentIndex: Int): GetKZSdkAgentTeamHistoryApi {
        this.currentIndex = currentIndex
        return this
    }

    fun setAgent(agent: String?): GetKZSdkAgentTeamHistoryApi {
        this.agent = agent
        return this
    }

}
