/*
 * Uploads a profile cover image and emits a SimpleApiResult. The cover set through the chainable
 * setCover is read when getApi builds the request, and a null cover, whether never set or set
 * explicitly, is passed on to the request as is.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.UploadProfileImagesAPI
import io.reactivex.Observable

class GetKZSdkUploadProfileImagesApi constructor(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    private var cover: String? = null

    fun setCover(cover: String?): GetKZSdkUploadProfileImagesApi {
        this.cover = cover
        return this
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): UploadProfileImagesAPI {
        return ObraroAPI.uploadProfileImages().setCover(cover)
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }
}
