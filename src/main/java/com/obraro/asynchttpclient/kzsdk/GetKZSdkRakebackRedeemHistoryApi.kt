/*
 * Requests a page of rakeback redeem history. Setters store paging, date range, currency and type,
 * and getApi chains them all onto a fresh ObraroAPI.getRakebackRedeemHistory request every time it
 * runs. doRequest sends that request and emits the result unchanged, and execute delegates to
 * baseExecute in BaseKzSdkRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RakebackRedeemHistoryResult
import com.renvara.requests.GetRakebackRedeemHistoryAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkRakebackRedeemHistoryApi (context: Context) : BaseKzSdkRx<RakebackRedeemHistoryResult>(context) {

    /**
     * If no setter is called, the request uses page count 10, offset 0, an empty gpType and no
     * dates or currency.
     */
    private var pageCount: Int = 10
    private var offset: Int = 0
    private var startDateCalendar: Calendar? = null
    private var endDateCalendar: Calendar? = null
    private var currency: String? = null
    private var gpType: String = ""

    override fun doRequest(): Observable<RakebackRedeemHistoryResult> {
        return getApi().requestRx(context)
    }

    /**
     * Every value is passed even when null or empty, and gpid is always "0" because no setter
     * changes it.
     */
    override fun getApi(): GetRakebackRedeemHistoryAPI {
        return ObraroAPI.getRakebackRedeemHistory()
                .setPageCount(pageCount)
                .setCurrency(currency)
                .setOffset(offset)
                .setGpType(gpType)
                .setGpid("0")
                .setStartDateCalendar(startDateCalendar)
                .setEndDateCalendar(endDateCalendar)
    }

    override fun execute(): Observable<RakebackRedeemHistoryResult> {
        return super.baseExecute()
    }

    fun setPageCount(pageCount: Int): GetKZSdkRakebackRedeemHistoryApi {
        this.pageCount = pageCount
        return this
    }

    fun setOffset(offset: Int): GetKZSdkRakebackRedeemHistoryApi {
        this.offset = offset
        return this
    }

    fun setStartDateCalendar(startDateCalendar: Calendar?): GetKZSdkRakebackRedeemHistoryApi {
        this.startDateCalendar = startDateCalendar
        return this
    }

    fun setEndDateCalendar(endDateCalendar: Calendar?): GetKZSdkRakebackRedeemHistoryApi {
        this.endDateCalendar = endDateCalendar
        return this
    }

    /**
     * gpType is non-null, so callers cannot clear it back to null; the empty string is its
     * default.
     */
    fun setGpType(gpType: String): GetKZSdkRakebackRedeemHistoryApi {
        this.gpType = gpType
        return this
    }

    fun setCurrency(currency: String?): GetKZSdkRakebackRedeemHistoryApi {
        this.currency = currency
        return this
    }
}
