/*
 * Fetches the current MemberReferralInfo as an RxJava Observable. execute returns the inherited
 * baseExecute, and doRequest runs requestRx with the inherited context on the request that getApi
 * creates.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.MemberReferralInfo
import com.renvara.requests.GetMemberReferralAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

/**
 * Takes no parameters. Each getApi call returns a new request from ObraroAPI.getMemberReferral().
 */
class GetKZSdkGetMemberReferralApi(context: Context?) : BaseKzSdkRx<MemberReferralInfo>(context) {
    override fun getApi(): GetMemberReferralAPI = ObraroAPI.getMemberReferral()
    override fun execute(): Observable<MemberReferralInfo> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<MemberReferralInfo> {
        return getApi().requestRx(context)
    }
}
