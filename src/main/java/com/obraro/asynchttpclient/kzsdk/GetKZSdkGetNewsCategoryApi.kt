/*
 * Fetches news categories for a language as an Observable of GetNewsCategoryResult. Callers chain
 * lang, then call execute, which returns the inherited baseExecute. doRequest goes through a
 * private helper that runs requestRx on the request getApi builds.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetNewsCategoryResult
import com.renvara.requests.GetNewsCategoryAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetNewsCategoryApi(context: Context?) : BaseKzSdkRx<GetNewsCategoryResult>(context) {
    private var lang: String? = null

    override fun execute(): Observable<GetNewsCategoryResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetNewsCategoryResult> {
        return getNewsCategoryResult()
    }

    private fun getNewsCategoryResult(): Observable<GetNewsCategoryResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetNewsCategoryAPI {
        // Lang is passed even when null, and it is read at call time.
        return ObraroAPI.getNewsCategoryAPI().setLang(lang)
    }

    fun lang(lang: String?): GetKZSdkGetNewsCategoryApi {
        this.lang = lang
        return this
    }
}
