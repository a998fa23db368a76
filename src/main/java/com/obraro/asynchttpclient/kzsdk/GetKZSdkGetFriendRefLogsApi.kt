/*
 * Fetches a page of friend referral logs as an Observable of GetFriendRefLogResult, filtered by
 * optional start and end calendars and any number of status codes. The filters build up in this
 * object through the chaining setters. getApi copies them into a fresh request, which doRequest
 * runs with requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetFriendRefLogResult
import com.renvara.requests.GetFriendRefLogsAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkGetFriendRefLogsApi(context: Context?) : BaseKzSdkRx<GetFriendRefLogResult>(context) {
    private var page: Int = 1
    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    /**
     * A set, so repeated statuses collapse: setStatus(2), setStatus(2), setStatus(5) yields two
     * addStatus calls. Nothing here removes entries, so statuses carry over into later requests
     * from the same object.
     */
    private val statusSet = HashSet<Int>()
    override fun getApi(): GetFriendRefLogsAPI {
        val api = ObraroAPI.getFriendRefLogs()
        startDateCalendar?.run {
            api.setStartDateCalendar(this)
        }
        endDateCalendar?.run {
            api.setEndDateCalendar(this)
        }
        if (statusSet.isNotEmpty()) {
            statusSet.forEach {
                api.addStatus(it)
            }
        }
        // Page is always sent and is 1 if setPage was never called.
        api.setPage(page)

        return api
    }

    override fun execute(): Observable<GetFriendRefLogResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetFriendRefLogResult> {
        return getApi().requestRx(context)
    }

    fun setPage(page: Int): GetKZSdkGetFriendRefLogsApi {
        this.page = page
        return this
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkGetFriendRefLogsApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkGetFriendRefLogsApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    fun setStatus(status: Int): GetKZSdkGetFriendRefLogsApi {
        statusSet.add(status)
        return this
    }
}
