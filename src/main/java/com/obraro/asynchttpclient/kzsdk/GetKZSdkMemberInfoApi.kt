/*
 * Retrieves the current member's info as an observable. doRequest goes through a private helper
 * that issues a new GetMemberInfoAPI with the stored context, and execute defers to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.MemberInfo
import com.renvara.requests.GetMemberInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkMemberInfoApi(context: Context?)
    : BaseKzSdkRx<MemberInfo>(context) {

    override fun getApi(): GetMemberInfoAPI {
        return ObraroAPI.getMemberInfo()
    }

    override fun doRequest(): Observable<MemberInfo> {
        return getMemberInfo()
    }

    override fun execute(): Observable<MemberInfo> {
        return baseExecute()
    }

    /**
     * No mapping or fallback is applied, so request errors reach subscribers unchanged.
     */
    private fun getMemberInfo(): Observable<MemberInfo> {
        return getApi().requestRx(context)
    }

}
