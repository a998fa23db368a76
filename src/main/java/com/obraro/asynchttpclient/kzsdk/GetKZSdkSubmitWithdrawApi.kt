/*
 * Collects withdrawal fields through chainable setters, copies them onto a new withdraw request
 * when getApi runs, and reduces the response to a plain true. The setters only store values, so
 * they must all be called before execute. Each getApi call builds a fresh request from whatever is
 * stored at that moment.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitWithdrawAPI
import io.reactivex.Observable
import io.reactivex.functions.Function

class GetKZSdkSubmitWithdrawApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    private var playerBankId: String? = null
    private var amount: Double? = null
    private var withdrawPassword: String? = null
    private var smsCode: String? = null
    private var smsPhoneNo: String? = null
    private var smsPhoneNoCountry: String? = null

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.submitWithdraw()
        // String fields are skipped when null or empty, so setting an empty string here means the
        // parameter is left out, not sent blank.
        if(!TextUtils.isEmpty(playerBankId)){
            api.setParamPlayerBankId(playerBankId)
        }
        if(amount != null){
            api.setParamAmount(amount!!)
        }
        if(!TextUtils.isEmpty(withdrawPassword)){
            api.setParamWithdrawPassword(withdrawPassword)
        }
        if(!TextUtils.isEmpty(smsCode)){
            api.setParamSmsCode(smsCode)
        }
        // Unlike the other strings, the phone number is checked only for null, so an empty string
        // is still passed on to the request.
        if(smsPhoneNo != null){
            api.setParamSmsPhoneNo(smsPhoneNo!!)
        }
        if(!TextUtils.isEmpty(smsPhoneNoCountry)){
            api.setParamSmsPhoneNoCountry(smsPhoneNoCountry)
        }
        return api!!
    }

    fun setAmount(amount: Double?): GetKZSdkSubmitWithdrawApi {
        this.amount = amount
        return this
    }

    fun setPlayerBankId(playerBankId: String?): GetKZSdkSubmitWithdrawApi {
        this.playerBankId = playerBankId
        return this
    }

    fun setWithdrawPassword(withdrawPassword: String?): GetKZSdkSubmitWithdrawApi {
        this.withdrawPassword = withdrawPassword
        return this
    }

    fun setSmsCode(smsCode: String?): GetKZSdkSubmitWithdrawApi {
        this.smsCode = smsCode
        return this
    }

    fun setSmsPhoneNo(smsPhoneNo: String?): GetKZSdkSubmitWithdrawApi {
        this.smsPhoneNo = smsPhoneNo
        return this
    }

    fun setSmsPhoneNoCountry(smsPhoneNoCountry: String?): GetKZSdkSubmitWithdrawApi {
        this.smsPhoneNoCountry = smsPhoneNoCountry
        return this
    }

    private fun submitWithdraw(): Observable<Boolean> {
        // The response body is discarded and each emitted response becomes true. A request error
        // still reaches subscribers as onError, because map does not intercept errors.
        return getApi().requestRx(context).map(Function<Any,Boolean> { t->
            true
        })
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return submitWithdraw()
    }
}
