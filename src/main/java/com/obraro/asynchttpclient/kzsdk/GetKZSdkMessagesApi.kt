/*
 * Loads a page of messages, optionally bounded by dates, and never fails. The four nullable
 * parameters are set by chained setters. getApi copies only the non-null ones onto a new
 * GetMessageListAPI. doRequest swaps any error for an empty GetMessageListResult.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetMessageListResult
import com.renvara.requests.GetMessageListAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkMessagesApi(context: Context?): BaseKzSdkRx<GetMessageListResult>(context) {

    /**
     * Null means not set: getApi skips null fields, leaving the request's own defaults.
     */
    private var paramStartDateCalendar: Calendar? = null
    private var paramEndDateCalendar: Calendar? = null
    private var paramPageCount: Int? = null
    private var paramOffSet: Int? = null

    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?): GetKZSdkMessagesApi {
        this.paramStartDateCalendar = paramStartDateCalendar
        return this
    }

    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?): GetKZSdkMessagesApi {
        this.paramEndDateCalendar = paramEndDateCalendar
        return this
    }

    fun setParamPageCount(paramPageCount: Int?): GetKZSdkMessagesApi {
        this.paramPageCount = paramPageCount
        return this
    }

    fun setParamOffSet(paramOffSet: Int?): GetKZSdkMessagesApi {
        this.paramOffSet = paramOffSet
        return this
    }

    override fun execute(): Observable<GetMessageListResult> {
        return baseExecute()
    }

    override fun doRequest(): Observable<GetMessageListResult> {
        return getMessageList()
    }

    private fun getMessageList(): Observable<GetMessageListResult> {
        // onFallback() runs while the chain is assembled, not when an error occurs. One empty
        // result is built per doRequest call, whether or not it is used.
        return getApi().requestRx(context).onErrorReturnItem(onFallback())
    }

    override fun getApi(): GetMessageListAPI {
        val messageList = ObraroAPI.getMessageList()
        // Each let applies a parameter only if it is non-null. For example, with only
        // paramPageCount set, just setParamPageCount is called.
        paramOffSet?.let(messageList::setParamOffset)
        paramPageCount?.let(messageList::setParamPageCount)
        paramStartDateCalendar?.let(messageList::setParamStartDateCalendar)
        paramEndDateCalendar?.let(messageList::setParamEndDateCalendar)
        return messageList
    }

    private fun onFallback(): GetMessageListResult {
        return GetMessageListResult()
    }
}
