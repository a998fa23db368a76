/*
 * Builds a crypto withdrawal request from stored string fields and reports success as true once
 * the request emits. The first five fields are public mutable properties, while the SMS fields are
 * private with their own setters. Callers assign everything before execute, and getApi rebuilds
 * the request from the current values.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitWithdrawCryptoAPI
import io.reactivex.Observable

class GetKZSdkSubmitWithdrawCryptoAPI(context: Context?) : BaseKzSdkRx<Boolean>(context){
    var amount: String? = null
    var cryptorate: String? = null
    var wdpassword: String? = null
    var wdbank: String? = null
    var note: String? = null
    private var smsCode: String? = null
    private var smsPhoneNo: String? = null
    private var smsPhoneNoCountry: String? = null

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.submitWithdrawCrypto()
        // Every field except the phone number is copied only when non-empty. The phone number is
        // copied whenever it is non-null, so an empty one is still sent.
        if (!TextUtils.isEmpty(amount)) {
            api.setAmount(amount)
        }

        if (!TextUtils.isEmpty(cryptorate)) {
            api.setCryptoRate(cryptorate)
        }

        if (!TextUtils.isEmpty(wdpassword)) {
            api.setWdpassword(wdpassword)
        }

        if (!TextUtils.isEmpty(wdbank)) {
            api.setWdbank(wdbank)
        }

        if(!TextUtils.isEmpty(note)){
            api.setNote(note)
        }

        if (!TextUtils.isEmpty(smsCode)) {
            api.setSmscode(smsCode)
        }

        if(smsPhoneNo != null){
            api.setSmsPhoneNo(smsPhoneNo)
        }

        if (!TextUtils.isEmpty(smsPhoneNoCountry)) {
            api.setSmsPhoneNoCountry(smsPhoneNoCountry)
        }
        return api!!
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return submitWithdrawCrypto()
    }

    private fun submitWithdrawCrypto(): Observable<Boolean> {
        // map replaces the response with true and lets errors propagate unchanged.
        return getApi().requestRx(context).map { result-> true }
    }

    /**
     * These setters return Unit, so unlike the sibling classes they cannot be chained.
     */
    fun setSmsPhoneNo(smsPhoneNo: String?) {
        this.smsPhoneNo = smsPhoneNo
    }

    fun setSmsPhoneNoCountry(smsPhoneNoCountry: String?) {
        this.smsPhoneNoCountry = smsPhoneNoCountry
    }

    fun setSmsCode(smsCode: String?) {
        this.smsCode = smsCode
    }
}
