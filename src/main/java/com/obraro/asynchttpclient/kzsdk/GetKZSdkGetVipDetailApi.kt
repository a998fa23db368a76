package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.VipDetail
import com.renvara.requests.GetVipDetailAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

/**
 * VIP detail request with no parameters; the api getter calls ObraroAPI.getVipDetail() on every
 * access.
 */
class GetKZSdkGetVipDetailApi(context: Context?) : BaseKzSdkRx<VipDetail>(context) {
    override fun getApi(): GetVipDetailAPI = ObraroAPI.getVipDetail()

    override fun execute(): Observable<VipDetail> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<VipDetail> {
        return api.requestRx(context)
    }
}
