/*
 * Fetches the third-party deposit setting for one payment. setParamThirdPartyPayment stores the
 * payment, getApi attaches it to a new GetThirdPartySettingAPI when present, and doRequest runs
 * that request through requestRx. The result is emitted as a ThirdPartyPayment.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.requests.GetThirdPartySettingAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkDepositThirdPartySettingAPI(context: Context?) :
    BaseKzSdkRx<ThirdPartyPayment>(context) {

    /**
     * If this is left null, the request is sent without any payment parameter.
     */
    private var thirdPartyPayment: ThirdPartyPayment? = null

    override fun getApi(): GetThirdPartySettingAPI {
        return ObraroAPI.getThirdPartySetting().apply {
            if (thirdPartyPayment != null) {
                // The !! is needed because Kotlin will not smart-cast a mutable property after its
                // null check.
                setParamThirdPartyPayment(thirdPartyPayment!!)
            }
        }
    }

    override fun execute() = baseExecute()

    override fun doRequest(): Observable<ThirdPartyPayment> {
        return api.requestRx(context)
    }

    fun setParamThirdPartyPayment(thirdPartyPayment: ThirdPartyPayment?) = apply {
        this.thirdPartyPayment = thirdPartyPayment
    }
}
