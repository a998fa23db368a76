/*
 * Submits member KYC data made of a cover string and a remark, and emits the SubmitMemberKycResult
 * unchanged. Each setter returns this, so the calls can be chained before execute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SubmitMemberKycResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitMemberKycAPI
import io.reactivex.Observable

class GetKZSdkSubmitMemberKycApi(context: Context) : BaseKzSdkRx<SubmitMemberKycResult?>(context) {

    private var cover: String? = null
    private var remark: String? = null

    override fun doRequest(): Observable<SubmitMemberKycResult?> {
        return api.requestRx(context)
    }


    override fun getApi(): SubmitMemberKycAPI {
        // Both values are passed without checks, so an unset cover or remark reaches the request
        // as null.
        return ObraroAPI.submitMemberKyc().setCover(cover).setRemark(remark)
    }

    override fun execute(): Observable<SubmitMemberKycResult?> {
        return super.baseExecute()
    }

    fun setCover(cover: String): GetKZSdkSubmitMemberKycApi {
        this.cover = cover
        return this
    }

    fun setRemark(remark: String): GetKZSdkSubmitMemberKycApi {
        this.remark = remark
        return this
    }
}
