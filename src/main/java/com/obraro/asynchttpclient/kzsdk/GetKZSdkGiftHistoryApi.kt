/*
 * Builds a gift-history request for an optional date range and returns an Observable of a list of
 * TrxGiftHistories. The chained setters only store the dates. getApi makes a new request from
 * ObraroAPI on each access and sets only the dates that are not null.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.TrxGiftHistories
import com.renvara.requests.GetGiftHistoryAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Calendar

class GetKZSdkGiftHistoryApi(context: Context?) : BaseKzSdkRx<ArrayList<TrxGiftHistories>>(context) {
    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null

    override fun getApi(): GetGiftHistoryAPI {
            val api = ObraroAPI.getGiftHistory()
            if (startDateCalendar != null) api.setParamStartDateCalendar(startDateCalendar!!)
            if (endDateCalendar != null) api.setParamEndDateCalendar(endDateCalendar!!)

            return api
        }

    override fun execute(): Observable<ArrayList<TrxGiftHistories>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<TrxGiftHistories>> {
        // The response emitted by requestRx is turned into the list type by
        // TrxGiftHistories.asList before it reaches subscribers of execute.
        return api.requestRx(context)
                .map { TrxGiftHistories.asList(it) }
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkGiftHistoryApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkGiftHistoryApi {
        this.endDateCalendar = endDateCalendar
        return this
    }
}
