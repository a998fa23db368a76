/*
 * Fetches banners through a request that takes no parameters. execute hands off to baseExecute,
 * and doRequest returns the raw GetBannerResult from requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetBannerResult
import com.renvara.requests.GetBannersAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkGetBannersApi(context: Context?) : BaseKzSdkRx<GetBannerResult>(context) {

    override fun getApi(): GetBannersAPI {
        return ObraroAPI.getBanners()
    }

    override fun execute(): Observable<GetBannerResult> {
        return baseExecute()
    }

    override fun doRequest(): Observable<GetBannerResult> {
        return getApi().requestRx(context)
    }
}
