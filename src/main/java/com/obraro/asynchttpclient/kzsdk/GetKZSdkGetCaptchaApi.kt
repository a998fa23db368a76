package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetCaptchaResult
import com.renvara.requests.GetCaptchaAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

/**
 * Takes no parameters, so each getApi call builds an identical new request from
 * ObraroAPI.getCaptcha().
 */
class GetKZSdkGetCaptchaApi(context: Context?) : BaseKzSdkRx<GetCaptchaResult>(context) {
    override fun getApi(): GetCaptchaAPI = ObraroAPI.getCaptcha()
    override fun doRequest(): Observable<GetCaptchaResult> = getApi().requestRx(context)

    override fun execute(): Observable<GetCaptchaResult> {
        return super.baseExecute()
    }
}
