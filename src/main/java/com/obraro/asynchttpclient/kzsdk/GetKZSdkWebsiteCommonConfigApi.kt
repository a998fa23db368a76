/*
 * Loads the website common config list and caches it in KZApplication.websiteCommonConfig as a
 * side effect. The execute method goes through baseExecute, and doRequest issues the request from
 * getApi.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.WebsiteContentConfig
import com.renvara.requests.GetWebsiteCommonConfigAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList

class GetKZSdkWebsiteCommonConfigApi(context: Context?) : BaseKzSdkRx<ArrayList<WebsiteContentConfig>>(context) {

    override fun doRequest(): Observable<ArrayList<WebsiteContentConfig>> {
        // doOnNext writes the cache before downstream observers receive the list, and each new
        // emission overwrites it.
        return api.requestRx(context).doOnNext {
            KZApplication.websiteCommonConfig = it
        }
    }

    override fun getApi(): GetWebsiteCommonConfigAPI = ObraroAPI.getWebsiteCommonConfig()

    override fun execute(): Observable<ArrayList<WebsiteContentConfig>> {
        return super.baseExecute()
    }
}
