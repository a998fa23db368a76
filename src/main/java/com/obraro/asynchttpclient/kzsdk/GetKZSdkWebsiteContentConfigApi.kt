/*
 * Loads the website content config list and caches it in KZApplication.websiteContentConfig while
 * passing it on to subscribers. The execute method goes through baseExecute, and doRequest sends
 * the request from getApi.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.WebsiteContentConfig
import com.renvara.requests.GetWebsiteContentConfigAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList

class GetKZSdkWebsiteContentConfigApi(context: Context) : BaseKzSdkRx<ArrayList<WebsiteContentConfig>>(context) {

    override fun doRequest(): Observable<ArrayList<WebsiteContentConfig>> {
        // The cache is written on every emission, before downstream observers see it, and is not
        // touched on error.
        return api.requestRx(context).doOnNext {
            KZApplication.websiteContentConfig = it
        }
    }

    override fun getApi(): GetWebsiteContentConfigAPI = ObraroAPI.getWebsiteContentConfig()

    override fun execute(): Observable<ArrayList<WebsiteContentConfig>> {
        return super.baseExecute()
    }
}
