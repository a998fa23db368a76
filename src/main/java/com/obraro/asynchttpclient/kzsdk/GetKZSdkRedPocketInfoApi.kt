/*
 * Fetches red pocket info and returns it as an Observable through BaseKzSdkRx. The isV2 flag is
 * set by chaining isV2 before execute. It controls both the version flag on the request and
 * whether a currency is supplied.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RedPocketInfo
import com.renvara.requests.GetRedPocketInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkRedPocketInfoApi(context: Context) : BaseKzSdkRx<RedPocketInfo>(context) {

    private var isV2 = false

    override fun execute(): Observable<RedPocketInfo> {
        return super.baseExecute()
    }

    override fun getApi(): GetRedPocketInfoAPI =
            ObraroAPI.getRedPocketInfo()

    override fun doRequest(): Observable<RedPocketInfo>? = getRedPocketInfo()

    private fun getRedPocketInfo(): Observable<RedPocketInfo> =
            api.isV2(isV2).
                    setCurrency(when {
                        isV2 -> KZApplication.getMainPageInfo().playerCurrency
                        else -> null
                    }).requestRx(context)

    fun isV2(isV2: Boolean): GetKZSdkRedPocketInfoApi {
        this.isV2 = isV2
        return this
    }

}
