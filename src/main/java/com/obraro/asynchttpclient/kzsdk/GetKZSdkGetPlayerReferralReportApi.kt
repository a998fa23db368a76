/*
 * Builds a referral-report request and returns its result as an Observable of a list of
 * GetPlayerReferralReport. Callers set an optional start date, end date and currency through
 * setters that return this for chaining, then call execute, which hands off to baseExecute in
 * BaseKzSdkRx. doRequest reads betHistories, whose getter fetches api and calls requestRx with the
 * context. getApi makes a new request from ObraroAPI on every access, so values set after one
 * request shape the next one.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetPlayerReferralReport
import com.renvara.requests.GetPlayerReferralReportAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Calendar

class GetKZSdkGetPlayerReferralReportApi(context: Context?) : BaseKzSdkRx<ArrayList<GetPlayerReferralReport>>(context) {
    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    private var currency: String? = null

    fun getStartDateCalendar(): Calendar? {
        return startDateCalendar
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkGetPlayerReferralReportApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun getEndDateCalendar(): Calendar? {
        return endDateCalendar
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkGetPlayerReferralReportApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    fun getCurrency(): String? {
        return currency
    }

    fun setCurrency(currency: String?): GetKZSdkGetPlayerReferralReportApi {
        this.currency = currency
        return this
    }

    override fun execute(): Observable<ArrayList<GetPlayerReferralReport>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<GetPlayerReferralReport>> {
        return betHistories
    }

    private val betHistories: Observable<ArrayList<GetPlayerReferralReport>>
        get() = api.requestRx(context)

    override fun getApi(): GetPlayerReferralReportAPI {
            val api = ObraroAPI.getPlayerReferralReport()
            // A field left null is skipped rather than sent, so the new request keeps whatever
            // default it was created with for that value; only non-null fields are copied.
            if (startDateCalendar != null) api.setStartDateCalendar(startDateCalendar!!)
            if (endDateCalendar != null) api.setEndDateCalendar(endDateCalendar!!)
            if (currency != null) api.setCurrency(currency!!)
            return api
        }

    private fun onFallback(): ArrayList<GetPlayerReferralReport> {
        return ArrayList()
    }
}
