/*
 * Triggers a one-click rakeback redemption. getApi creates the request, doRequest runs it with the
 * base-class context, and execute returns the observable from baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.OneClickRedeemRakebackResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.OneClickRedeemRakebackAPI
import io.reactivex.Observable

/**
 * Wrapper for ObraroAPI.oneClickRedeemRakeback; no parameters, and the result passes through with
 * no mapping or fallback.
 */
class GetKZSdkOneClickRedeemRakebackApi(context: Context?)
    : BaseKzSdkRx<OneClickRedeemRakebackResult>(context) {

    override fun getApi(): OneClickRedeemRakebackAPI {
        return ObraroAPI.oneClickRedeemRakeback()
    }

    /**
     * Each call builds and sends a new redemption request. Subscribing more than once issues more
     * than one request.
     */
    override fun doRequest(): Observable<OneClickRedeemRakebackResult> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<OneClickRedeemRakebackResult> {
        return baseExecute()
    }
}
