/*
 * Builds and runs a member agent withdrawal request that yields a list of AgentWithdrawal through
 * an RxJava Observable. Callers chain setCurrentIndex and the date setters, then call execute,
 * which delegates to baseExecute in BaseKzSdkRx. doRequest sends whatever getApi builds from the
 * current fields through requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.requests.GetMemberAgentWithdrawalAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar

class GetKZSdkAgentWithdrawalApi(context: Context)
    : BaseKzSdkRx<ArrayList<AgentWithdrawal>>(context) {

    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    /**
     * Defaults to 1 when setCurrentIndex is never called.
     */
    private var currentIndex: Int = 1

    fun setCurrentIndex(currentIndex: Int): GetKZSdkAgentWithdrawalApi {
        this.currentIndex = currentIndex
        return this
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkAgentWithdrawalApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkAgentWithdrawalApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    /**
     * Either date may be null here, since nothing checks it before it is copied into the request.
     */
    override fun getApi(): GetMemberAgentWithdrawalAPI {
        val api = ObraroAPI.getMemberAgentWithdrawal()

        api.currentIndex = currentIndex
        api.startDateCalendar = startDateCalendar
        api.endDateCalendar = endDateCalendar

        return api
    }

    override fun execute(): Observable<ArrayList<AgentWithdrawal>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<AgentWithdrawal>> {
        return getApi().requestRx(context)
    }


}
