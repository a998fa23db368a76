/*
 * Fetches one category's news as an Observable of GetCategoryNewsResult. Callers chain lang and
 * catId, then call execute, which returns the inherited baseExecute. doRequest goes through a
 * private helper that runs requestRx with the inherited context on a request built by getApi.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetCategoryNewsResult
import com.renvara.requests.GetCategoryNewsAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetCategoryNewsApi(context: Context?) : BaseKzSdkRx<GetCategoryNewsResult>(context) {
    private var lang: String? = null
    private var catId: String? = null

    override fun execute(): Observable<GetCategoryNewsResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetCategoryNewsResult> {
        return getCategoryNewsResult()
    }

    private fun getCategoryNewsResult(): Observable<GetCategoryNewsResult> {
        return getApi().requestRx(context)
    }

    /**
     * Null values are passed through unchanged. Both fields are read when getApi runs, so later
     * setter calls only shape requests built afterwards.
     */
    override fun getApi(): GetCategoryNewsAPI {
        return ObraroAPI.getCategoryNewsApi().setLang(lang).setCatid(catId)
    }

    fun lang(lang: String?): GetKZSdkGetCategoryNewsApi {
        this.lang = lang
        return this
    }

    fun catId(catId: String?): GetKZSdkGetCategoryNewsApi {
        this.catId = catId
        return this
    }
}
