/*
 * Adapts the parameterless isShowPlayerUploadKyc request to the BaseKzSdkRx pattern. getApi builds
 * a new request object, doRequest runs it against the stored context with requestRx, and execute
 * returns the observable produced by the base class's baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.IsShowPlayerUploadKycResult
import com.renvara.requests.IsShowPlayerUploadKycAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

/**
 * Wrapper for ObraroAPI.isShowPlayerUploadKyc; no parameters, and errors pass through to
 * subscribers with no fallback.
 */
class GetKZSdkIsPlayerUploadKycApi(context: Context)
    : BaseKzSdkRx<IsShowPlayerUploadKycResult>(context) {

    override fun getApi(): IsShowPlayerUploadKycAPI {
        return ObraroAPI.isShowPlayerUploadKyc()
    }

    /**
     * Emits IsShowPlayerUploadKycResult exactly as requestRx delivers it.
     */
    override fun doRequest(): Observable<IsShowPlayerUploadKycResult> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<IsShowPlayerUploadKycResult> {
        return baseExecute()
    }
}
