/*
 * Fetches the VIP settings (V2) as an Observable of VipSettingV2. execute hands off to
 * baseExecute, and doRequest runs requestRx on a request that getApi builds fresh from ObraroAPI,
 * with no parameters, on each access.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.VipSettingV2
import com.renvara.requests.GetVipSettingsV2API
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetVipSettingsV2Api(context: Context?) : BaseKzSdkRx<VipSettingV2>(context) {
    override fun getApi(): GetVipSettingsV2API = ObraroAPI.getVipSettingsV2()

    override fun execute(): Observable<VipSettingV2> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<VipSettingV2> {
        return api.requestRx(context)
    }
}
