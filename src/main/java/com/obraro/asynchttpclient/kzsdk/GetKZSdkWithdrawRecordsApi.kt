/*
 * Fetches withdrawal records with optional paging and date-range filters. Callers chain the four
 * setters, each returning this, then call execute, which defers to baseExecute. The doRequest
 * method reads api, which calls getApi and copies the current field values into a fresh
 * GetWithdrawRecordAPI, so the setters must be called before the request runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultZero
import com.renvara.entity.GetWithdrawRecordResult
import com.renvara.requests.GetWithdrawRecordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkWithdrawRecordsApi(context: Context?) : BaseKzSdkRx<GetWithdrawRecordResult>(context) {
    /**
     * All four filters start as null, which means they are not sent.
     */
    private var paramStartDateCalendar: Calendar? = null
    private var paramEndDateCalendar: Calendar? = null
    private var paramPageCount: Int? = null
    private var paramOffSet: Int? = null

    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?): GetKZSdkWithdrawRecordsApi {
        this.paramStartDateCalendar = paramStartDateCalendar
        return this
    }

    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?): GetKZSdkWithdrawRecordsApi {
        this.paramEndDateCalendar = paramEndDateCalendar
        return this
    }

    fun setParamPageCount(paramPageCount: Int?): GetKZSdkWithdrawRecordsApi {
        this.paramPageCount = paramPageCount
        return this
    }

    fun setParamOffSet(paramOffSet: Int?): GetKZSdkWithdrawRecordsApi {
        this.paramOffSet = paramOffSet
        return this
    }

    override fun execute(): Observable<GetWithdrawRecordResult> = super.baseExecute()

    override fun doRequest(): Observable<GetWithdrawRecordResult> {
        return getWithdrawRecords()
    }

    private fun getWithdrawRecords(): Observable<GetWithdrawRecordResult> {
        return api.requestRx(context)
    }

    override fun getApi(): GetWithdrawRecordAPI {
            val api = ObraroAPI.getWithdrawRecord()
            // Each ?.also block runs only for a non-null field, so an unset offset or page count
            // sends no parameter at all rather than a zero or default.
            paramOffSet?.also {
                api.setParamOffset(it.defaultZero())
            }
            paramPageCount?.also {
                api.setParamPageCount(it.default_(20))
            }
            // Both calendars are passed as given, and their order is not checked here.
            paramStartDateCalendar?.also {
                api.setParamStartDateCalendar(it)
            }
            paramEndDateCalendar?.also {
                api.setParamEndDateCalendar(it)
            }
            return api
        }
}
