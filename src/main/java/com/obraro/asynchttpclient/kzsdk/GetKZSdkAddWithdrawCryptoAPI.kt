/*
 * Submits a crypto withdrawal request built from values stored by chainable setters, and reports
 * success as true. The setters must run before execute, because getApi reads the fields only when
 * it builds the request. doRequest issues that request and maps its result to true, while execute
 * hands off to baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkAddWithdrawCryptoAPI(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    /**
     * All fields start null. bankcode, network, address and note are sent only when non-empty,
     * while the other four are always passed to the request.
     */
    private var bankcode: String? = null
    private var network: String? = null
    private var address: String? = null
    private var note: String? = null
    private var currency: String? = null
    private var smscode: String? = null
    private var smsPhoneNo: String? = null
    private var smsPhoneNoCountry: String? = null

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.addWithdrawalCrypto()
        if (!TextUtils.isEmpty(bankcode))
            api.setBankCode(bankcode)
        if (!TextUtils.isEmpty(network))
            api.setNetwork(network)
        if (!TextUtils.isEmpty(address))
            api.setAddress(address)
        if (!TextUtils.isEmpty(note))
            api.setNote(note)
        // Currency and the SMS fields are passed without a check, so a null here reaches the
        // request as null.
        api.setCurrency(currency)
        api.setSmsCode(smscode)
        api.setSmsPhoneNo(smsPhoneNo)
        api.setSmsPhoneNoCountry(smsPhoneNoCountry)

        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return submitWithdrawCrypto()
    }

    private fun submitWithdrawCrypto(): Observable<Boolean> {
        // Each emitted response becomes true; an error passes through as an error rather than as
        // false.
        return api.requestRx(context).map { true }
    }

    /**
     * Each setter returns this so calls can be chained, for example setBankcode(a).setNetwork(b).
     */
    fun setBankcode(bankcode: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.bankcode = bankcode
        return this
    }

    fun setNetwork(network: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.network = network
        return this
    }

    fun setAddress(address: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.address = address
        return this
    }

    fun setNote(note: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.note = note
        return this
    }

    fun setCurrency(currency: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.currency = currency
        return this
    }

    fun setSmscode(smscode: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.smscode = smscode
        return this
    }

    fun setSmsPhoneNo(smsPhoneNo: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.smsPhoneNo = smsPhoneNo
        return this
    }

    fun setSmsPhoneNoCountry(smsPhoneNoCountry: String?): GetKZSdkAddWithdrawCryptoAPI {
        this.smsPhoneNoCountry = smsPhoneNoCountry
        return this
    }
}
