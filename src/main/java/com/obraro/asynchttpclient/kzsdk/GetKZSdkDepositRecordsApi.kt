/*
 * Fetches deposit records, filtered and paged. Callers chain any of the five setters before
 * execute. getApi then builds a GetDepositRecordAPI that carries only the parameters that were
 * set. doRequest hands that request to requestRx through the private getDepositRecords.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultZero
import com.renvara.entity.GetDepositRecordResult
import com.renvara.requests.GetDepositRecordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkDepositRecordsApi(context: Context?) :
    BaseKzSdkRx<GetDepositRecordResult>(context) {
    /**
     * Every filter starts as null, which means "not set". getApi skips null values, so the request
     * keeps whatever default it already has for them.
     */
    private var paramStartDateCalendar: Calendar? = null
    private var paramEndDateCalendar: Calendar? = null
    private var paramPageCount: Int? = null
    private var paramOffSet: Int? = null
    private var status: String? = null

    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?) = apply {
        this.paramStartDateCalendar = paramStartDateCalendar
    }

    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?) = apply {
        this.paramEndDateCalendar = paramEndDateCalendar
    }

    fun setParamPageCount(paramPageCount: Int?) = apply {
        this.paramPageCount = paramPageCount
    }

    fun setParamOffSet(paramOffSet: Int?) = apply {
        this.paramOffSet = paramOffSet
    }

    fun setParamStatus(status: String?) = apply {
        this.status = status
    }

    override fun execute() = baseExecute()

    override fun doRequest() = getDepositRecords()

    private fun getDepositRecords(): Observable<GetDepositRecordResult> {
        return api.requestRx(context)
    }

    override fun getApi(): GetDepositRecordAPI {
        return ObraroAPI.getDepositRecord().apply {
            // Each value is copied only when non-null. Passing null to a setter therefore clears
            // that filter instead of sending an empty value.
            if (paramOffSet != null) setParamOffset(paramOffSet.defaultZero())
            if (paramPageCount != null) setParamPageCount(paramPageCount.default_(20))
            if (paramStartDateCalendar != null) setParamStartDateCalendar(paramStartDateCalendar)
            if (paramEndDateCalendar != null) setParamEndDateCalendar(paramEndDateCalendar)
            if (status != null) setParamStatus(status)
        }
    }
}
