/*
 * Fetches a page of feedback as an Observable of GetFeedbackResult, with paging set by setOffSet
 * and setPageCount before execute. getApi reads both fields into a new request, and doRequest runs
 * it with requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetFeedbackResult
import com.renvara.requests.GetFeedbackAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetFeedbackApi(context: Context?) : BaseKzSdkRx<GetFeedbackResult>(context) {
    private var offset: Int = 0
    private var pageCount: Int = 0

    override fun getApi(): GetFeedbackAPI {
        // Both values are always sent, so without setter calls the request carries offset 0 and
        // page count 0.
        val api = ObraroAPI.getFeedback()
        api.setOffset(offset)
        api.setPageCount(pageCount)
        return api
    }

    override fun execute(): Observable<GetFeedbackResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetFeedbackResult> {
        return getApi().requestRx(context)
    }

    fun setOffSet(offset: Int): GetKZSdkGetFeedbackApi {
        this.offset = offset
        return this
    }

    fun setPageCount(pageCount: Int): GetKZSdkGetFeedbackApi {
        this.pageCount = pageCount
        return this
    }
}
