package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.requests.GetSpecRedPacketInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkSpecRedPacketInfoApi(context: Context) : BaseKzSdkRx<SpecRedPacketInfo>(
    context
) {

    /**
     * Each call builds a new request through getApi. The result is passed on as is.
     */
    override fun doRequest(): Observable<SpecRedPacketInfo> {
        return api.requestRx(context)
    }

    override fun getApi(): GetSpecRedPacketInfoAPI {
        return ObraroAPI.getSpecRedPacketInfo()
    }


    override fun execute(): Observable<SpecRedPacketInfo> {
        return super.baseExecute()
    }
}
