/*
 * Builds and runs an agent player history request whose AgentHistoryResult arrives through an
 * RxJava Observable. Callers chain the setters to store a date range and an index on this object,
 * then call execute, which hands off to baseExecute in BaseKzSdkRx. doRequest creates a new
 * request object through getApi and sends it with requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.AgentHistoryResult
import com.renvara.requests.GetAgentPlayerHistoryAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkAgentPlayerHistoryApi(context: Context?)
    : BaseKzSdkRx<AgentHistoryResult>(context) {

    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    /**
     * Starts at 1 and is sent unchanged unless setCurrentIndex replaces it.
     */
    private var currentIndex: Int = 1

    /**
     * Copies the fields at the moment it is called, so a setter affects only requests built after
     * that call.
     */
    override fun getApi(): GetAgentPlayerHistoryAPI {
        val api = ObraroAPI.getAgentPlayerHistory()
        api.startDateCalendar = startDateCalendar
        api.endDateCalendar = endDateCalendar
        api.currentIndex = currentIndex
        return api
    }

    override fun execute(): Observable<AgentHistoryResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<AgentHistoryResult> {
        return getApi().requestRx(context)
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkAgentPlayerHistoryApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkAgentPlayerHistoryApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    fun setCurrentIndex(currentIndex: Int): GetKZSdkAgentPlayerHistoryApi {
        this.currentIndex = currentIndex
        return this
    }

}
