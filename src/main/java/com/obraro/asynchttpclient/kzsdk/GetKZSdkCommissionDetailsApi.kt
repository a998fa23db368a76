/*
 * Fetches commission details, typed by the GetCommissionDetailsResult class nested in the API
 * class. getApi supplies the request and doRequest runs it with requestRx on the stored context.
 * execute returns baseExecute, and no request parameters are set here.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.GetCommissionDetailsAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkCommissionDetailsApi(context: Context) : BaseKzSdkRx<GetCommissionDetailsAPI.GetCommissionDetailsResult>(context) {
    override fun getApi(): GetCommissionDetailsAPI {
        return ObraroAPI.getCommissionDetails()
    }

    override fun execute(): Observable<GetCommissionDetailsAPI.GetCommissionDetailsResult> {
        return baseExecute()
    }

    override fun doRequest(): Observable<GetCommissionDetailsAPI.GetCommissionDetailsResult> {
        return getApi().requestRx(context)
    }
}
