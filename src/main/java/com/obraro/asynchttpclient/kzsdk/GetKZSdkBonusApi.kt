/*
 * Fetches bonus records as an RxJava Observable of an ArrayList of BonusReturnInfo. Chained
 * setters store optional paging and date filters, execute hands off to baseExecute, and doRequest
 * maps the response of the request built by getApi through BonusReturnInfo.asList. Every filter
 * starts as null and is left off the request until a setter gives it a value.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.BonusReturnInfo
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultZero
import com.renvara.requests.GetBonusListAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.Calendar

class GetKZSdkBonusApi constructor(context: Context) : BaseKzSdkRx<ArrayList<BonusReturnInfo>>(context) {

    private var paramEndDateCalendar: Calendar? = null
    /**
     * Null means no offset is sent at all.
     */
    private var paramOffSet: Int? = null
    private var paramPageCount: Int? = null
    private var paramStartDateCalendar: Calendar? = null

    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?): GetKZSdkBonusApi {
        this.paramStartDateCalendar = paramStartDateCalendar
        return this
    }

    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?): GetKZSdkBonusApi {
        this.paramEndDateCalendar = paramEndDateCalendar
        return this
    }

    fun setParamPageCount(paramPageCount: Int?): GetKZSdkBonusApi {
        this.paramPageCount = paramPageCount
        return this
    }

    fun setParamOffSet(paramOffSet: Int?): GetKZSdkBonusApi {
        this.paramOffSet = paramOffSet
        return this
    }

    override fun execute(): Observable<ArrayList<BonusReturnInfo>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<BonusReturnInfo>> {
        return getBonusList()
    }

    private fun getBonusList(): Observable<ArrayList<BonusReturnInfo>> {
        return api.requestRx(context).map {
            // Turns the single response into a list of BonusReturnInfo.
            BonusReturnInfo.asList(it)
        }
    }

    override fun getApi(): GetBonusListAPI {
        val api = ObraroAPI.getBonusList()
        // Each filter is added only when its field is non-null, so an untouched builder sends no
        // offset, page count or dates.
        paramOffSet?.let { api.setParamOffset(it.defaultZero()) }
        paramPageCount?.let { api.setParamPageCount(it.default_(20)) }
        paramStartDateCalendar?.let { api.setParamStartDateCalendar(it) }
        paramEndDateCalendar?.let { api.setParamEndDateCalendar(it) }
        return api
    }
}
