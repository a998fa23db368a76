/*
 * Fetches a page of bet histories as an RxJava Observable of BetHistoriesInfo. Callers chain the
 * setters, each of which stores one filter field and returns this, then call execute, which hands
 * off to the base class's baseExecute; doRequest supplies the actual request. getApi copies the
 * stored fields into a fresh request from ObraroAPI, so the setters must run before the request is
 * made for their values to be sent.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.BetHistoriesInfo
import com.renvara.requests.GetBetHistoryListAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkBetHistoriesApi constructor(context: Context) : BaseKzSdkRx<BetHistoriesInfo>(context) {
    /**
     * Sent as the page count on every request; 20 unless setParamPage changes it.
     */
    private var paramPage: Int = 20
    private var paramGpId: String? = null
    private var paramStartDateCalendar: Calendar? = null
    private var paramEndDateCalendar: Calendar? = null
    private var paramCurrency: String? = ""
    /**
     * Sent through setOffset on every request; starts at 1.
     */
    private var offset:Int =1

    override fun execute(): Observable<BetHistoriesInfo> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<BetHistoriesInfo> {
        return getBetHistories()
    }

    private fun getBetHistories(): Observable<BetHistoriesInfo> {
        // Reading api goes through getApi, so the request reflects the fields as they are at this
        // moment; each response is wrapped in a new BetHistoriesInfo.
        return api.requestRx(context).map {
            BetHistoriesInfo(it)
        }
    }

    override fun getApi(): GetBetHistoryListAPI {
        val api = ObraroAPI.getHistoryList()
                .setParamGpId(paramGpId)
                .setPageCount(paramPage)
                .setOffset(offset)
                .setParamStartDateCalendar(paramStartDateCalendar)
                .setParamEndDateCalendar(paramEndDateCalendar)
        // Only null skips the currency; the default empty string is still passed to the request.
        paramCurrency?.let {
            api.setParamCurrency(it)
        }

        return api
    }

    fun setParamCurrency(currency: String?): GetKZSdkBetHistoriesApi {
        paramCurrency = currency
        return this
    }

    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?): GetKZSdkBetHistoriesApi {
        this.paramStartDateCalendar = paramStartDateCalendar
        return this
    }

    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?): GetKZSdkBetHistoriesApi {
        this.paramEndDateCalendar = paramEndDateCalendar
        return this
    }

    fun setParamPage(paramPage: Int): GetKZSdkBetHistoriesApi {
        this.paramPage = paramPage
        return this
    }

    fun setParamGpId(paramGpId: String?): GetKZSdkBetHistoriesApi {
        this.paramGpId = paramGpId
        return this
    }

    fun setOffset(offset: Int): GetKZSdkBetHistoriesApi {
        this.offset = offset
        return this
    }
}
