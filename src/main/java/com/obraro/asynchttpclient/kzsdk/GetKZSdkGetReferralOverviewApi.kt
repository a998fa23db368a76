/*
 * Builds a referral-overview request for an optional date range and returns it as an Observable of
 * ReferralOverviewData. The chained setters only store the two Calendar fields. execute hands off
 * to baseExecute, and doRequest reads referralOverviewData, whose getter fetches api and calls
 * requestRx with the context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ReferralOverviewData
import com.renvara.requests.GetReferralOverviewAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkGetReferralOverviewApi(context: Context?) : BaseKzSdkRx<ReferralOverviewData>(context) {
    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null

    fun getStartDateCalendar(): Calendar? {
        return startDateCalendar
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkGetReferralOverviewApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun getEndDateCalendar(): Calendar? {
        return endDateCalendar
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkGetReferralOverviewApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    override fun execute(): Observable<ReferralOverviewData> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ReferralOverviewData> {
        return referralOverviewData
    }

    private val referralOverviewData: Observable<ReferralOverviewData>
        get() = api.requestRx(context)

    /**
     * Runs each time api is read, so every access makes a fresh request object that picks up the
     * current dates; a null date is simply not set on it.
     */
    override fun getApi(): GetReferralOverviewAPI {
            val api = ObraroAPI.getReferralOverview()
            if (startDateCalendar != null) api.setStartDateCalendar(startDateCalendar!!)
            if (endDateCalendar != null) api.setEndDateCalendar(endDateCalendar!!)

            return api
        }

    private fun onFallback(): ReferralOverviewData {
        return ReferralOverviewData()
    }
}
