/*
 * Exposes the KYC status lookup as an Rx observable. getApi creates a new GetKycStatusAPI on each
 * call, doRequest issues it with the base-class context, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.KycStatus
import com.renvara.requests.GetKycStatusAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

/**
 * Wrapper for ObraroAPI.getKycStatus; no parameters, and execute goes through baseExecute instead
 * of doRequest.
 */
class GetKZSdkKycStatusApi(context: Context)
    : BaseKzSdkRx<KycStatus>(context) {

    override fun getApi(): GetKycStatusAPI {
        return ObraroAPI.getKycStatus()
    }

    /**
     * The KycStatus from requestRx is emitted as is.
     */
    override fun doRequest(): Observable<KycStatus> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<KycStatus> {
        return baseExecute()
    }
}
