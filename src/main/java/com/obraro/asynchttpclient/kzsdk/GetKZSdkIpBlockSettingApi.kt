/*
 * Requests the IP block setting for an app id and returns it as an Observable of IpBlockSetting.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.IpBlockSetting
import com.renvara.requests.GetIpBlockSettingAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkIpBlockSettingApi(context: Context) : BaseKzSdkRx<IpBlockSetting>(context) {
    private var appId = ""

    override fun doRequest(): Observable<IpBlockSetting> {
        return api.requestRx(context).map { it }
    }

    override fun getApi(): GetIpBlockSettingAPI = ObraroAPI.getIpBlockSetting().setAppId(appId)

    override fun execute(): Observable<IpBlockSetting> {
        return super.baseExecute()
    }

    /**
     * Returns nothing, so it cannot be chained; appId stays the empty string unless this is called
     * before the request is built.
     */
    fun setAppId(appId: String) {
        this.appId = appId
    }
}
