/*
 * Sends a request that sets the profile image by sid and emits a SimpleApiResult. sid is public
 * and nullable, so it can be assigned directly or through the chainable setSid. getApi reads it
 * when doRequest runs, and a sid never set is passed on as null.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.UpdateProfileImagesAPI
import io.reactivex.Observable

class GetKZSdkUpdateProfileImagesApi constructor(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    var sid: String? = null

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): UpdateProfileImagesAPI {
        return ObraroAPI.updateProfileImages().setSid(sid)
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    /**
     * @param sid 預設頭像編號
     */
    fun setSid(sid: String): GetKZSdkUpdateProfileImagesApi {
        this.sid = sid
        return this
    }
}
