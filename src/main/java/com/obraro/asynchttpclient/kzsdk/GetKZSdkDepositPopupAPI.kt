/*
 * Fetches the deposit popup response as a DepositPopupResponse, without setting any parameters.
 * doRequest runs the request from getApi through requestRx with the stored context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.DepositPopupResponse
import com.renvara.requests.GetDepositPopupApi
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import timber.log.Timber

/**
 * Unlike its siblings, this wrapper takes a non-null Context.
 */
class GetKZSdkDepositPopupAPI(context: Context) :
    BaseKzSdkRx<DepositPopupResponse>(context) {
    init {
        // Writes a Timber debug line each time an instance is built.
        Timber.d("hahaha::GetKZSdkDepositPopup created")
    }

    override fun execute() = baseExecute()

    override fun doRequest(): Observable<DepositPopupResponse> {
        return api.requestRx(context)
    }

    override fun getApi(): GetDepositPopupApi {
        return ObraroAPI.getDepositPopup()
    }
}
