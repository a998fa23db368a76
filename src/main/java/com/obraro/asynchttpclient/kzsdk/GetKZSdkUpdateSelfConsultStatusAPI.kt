/*
 * Sends a status update for one self consult record and emits a SimpleApiResult. The id and status
 * are stored by chainable setters and read only when getApi builds the request during doRequest.
 * Unlike the builders here that check TextUtils.isEmpty, null or empty values go straight to setId
 * and setStatus.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.UpdateSelfConsultStatusAPI
import io.reactivex.Observable

class GetKZSdkUpdateSelfConsultStatusAPI(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {

    private var id: String? = null
    private var status: String? = null

    override fun getApi(): UpdateSelfConsultStatusAPI {
        return ObraroAPI.updateSelfConsultStatus().setId(id).setStatus(status)
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    /**
     * @param id selfConsult的id
     */
    fun setSelfConsultId(id: String?): GetKZSdkUpdateSelfConsultStatusAPI {
        this.id = id
        return this
    }

    /**
     * @param status 自行投訴狀態
     */
    fun setStatus(status: String?): GetKZSdkUpdateSelfConsultStatusAPI {
        this.status = status
        return this
    }
}
