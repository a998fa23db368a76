/*
 * Checks whether a gift can be redeemed, as a reactive request. Callers chain setActId and
 * setGiftId, then call execute, which returns baseExecute from BaseKzSdkRx. doRequest builds the
 * request through getApi and runs it with requestRx on the stored context. getApi reads the ids
 * only when it runs, so the setters must be called before the request is built.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.CheckGiftRedeemableWebapiResult
import com.renvara.requests.CheckGiftRedeemableAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkCheckGiftRedeemableWebApi(context: Context) : BaseKzSdkRx<CheckGiftRedeemableWebapiResult>(context) {
    private var giftId: String? = null
    private var actId: String? = null

    override fun doRequest(): Observable<CheckGiftRedeemableWebapiResult> {
        return getApi().requestRx(context)
    }

    /**
     * If a setter was never called, its field is still null and null is what goes into setId or
     * setParamGiftId.
     */
    override fun getApi(): CheckGiftRedeemableAPI {
        return ObraroAPI.checkGiftRedeemable()
            .setId(actId)
            .setParamGiftId(giftId)
    }

    override fun execute(): Observable<CheckGiftRedeemableWebapiResult> {
        return baseExecute()
    }


    fun setActId(actId: String): GetKZSdkCheckGiftRedeemableWebApi {
        this.actId = actId
        return this
    }

    fun setGiftId(giftId: String): GetKZSdkCheckGiftRedeemableWebApi {
        this.giftId = giftId
        return this
    }
}
