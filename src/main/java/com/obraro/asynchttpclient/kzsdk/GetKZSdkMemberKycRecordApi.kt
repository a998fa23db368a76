/*
 * Retrieves the member's KYC record history with no inputs. doRequest runs the request built by
 * getApi, and execute returns baseExecute's observable for callers to subscribe to.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetMemberKycRecordResult
import com.renvara.requests.GetMemberKycRecordAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

/**
 * Wrapper for ObraroAPI.getMemberKycRecord; no parameters, and each getApi call builds a new
 * request.
 */
class GetKZSdkMemberKycRecordApi(context: Context)
    : BaseKzSdkRx<GetMemberKycRecordResult>(context) {

    override fun getApi(): GetMemberKycRecordAPI {
        return ObraroAPI.getMemberKycRecord()
    }

    /**
     * The GetMemberKycRecordResult is emitted unchanged. Request failures surface as onError.
     */
    override fun doRequest(): Observable<GetMemberKycRecordResult> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<GetMemberKycRecordResult> {
        return baseExecute()
    }

}
