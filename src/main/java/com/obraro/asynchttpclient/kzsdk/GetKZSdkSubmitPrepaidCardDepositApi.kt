/*
 * Builds a prepaid card deposit submission request and emits the typed deposit result. execute
 * hands off to the base class's baseExecute, and doRequest issues the request. The serial id is
 * optional state that is set before execute and copied onto each freshly built request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitPrepaidCardDepositAPI
import io.reactivex.Observable

class GetKZSdkSubmitPrepaidCardDepositApi(context: Context?) : BaseKzSdkRx<SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult>(context) {
    private var serialid: String? = null
    override fun getApi(): SubmitPrepaidCardDepositAPI {
        val api = ObraroAPI.submitPrepaidCardDeposit()
        // A null or empty serial id leaves the parameter unset on the request rather than sending
        // a blank value.
        if(!TextUtils.isEmpty(serialid)){
            api.setParamSerialId(serialid)
        }
        return api!!
    }

    override fun execute(): Observable<SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult> {
        return super.baseExecute()
    }


    override fun doRequest(): Observable<SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult> {
        return getApi().requestRx(context)
    }

    fun setSerialId(serialId: String?): GetKZSdkSubmitPrepaidCardDepositApi {
            serialid = serialId
        return this
    }}
