/*
 * Deletes a member KYC record by id. Note that the setter is named id rather than setId. getApi
 * copies the stored id into the request, doRequest runs it, and execute returns baseExecute. If id
 * was never called, the request carries null.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.DeleteMemberKycAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkDeleteMemberKycApi(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    private var id: String? = null

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): DeleteMemberKycAPI {
        return ObraroAPI.deleteMemberKyc().setId(id)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return baseExecute()
    }

    fun id(id: String): GetKZSdkDeleteMemberKycApi {
        this.id = id
        return this
    }
}
