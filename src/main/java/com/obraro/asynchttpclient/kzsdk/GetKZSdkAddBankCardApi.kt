/*
 * Collects bank card details through setters and sends them as an add-bank-card request whose
 * result arrives as a String. Callers set the fields first, because getApi reads them only when
 * the request is built, mapping each usable field onto AddBankCardAPI. execute hands off to
 * baseExecute, and doRequest issues the request from getApi. The setters return Unit, so they
 * cannot be chained.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.AddBankCardAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkAddBankCardApi(context: Context?) : BaseKzSdkRx<String>(context) {
    /**
     * province and county are sent as setAddrA and setAddrB respectively. Unlike the other fields,
     * which have setters, they are public properties.
     */
    var province: String? = null
    var county: String? = null
    private var paramBankCode: String? = null
    private var paramAccountRealName: String? = null
    private var paramCardNumber: String? = null
    private var paramAccountBankName: String? = null
    /**
     * note and smsPhoneNoCountry start as "", so they are left off the request unless a setter
     * gives them text.
     */
    private var note: String? = ""
    private var paramVerifyCode: String? = null
    private var paramMobileNumber: String? = null
    private var ifsc: String? = null
    private var paramNeedSMS: Boolean = false
    private var smsPhoneNoCountry: String? = ""
    private var bankPassbook: String?=null
    private var wdPassword:String?=null

    override fun execute(): Observable<String> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<String> {
        return addBankCard()
    }

    private fun addBankCard(): Observable<String> {
        return api.requestRx(context)
    }

    override fun getApi(): AddBankCardAPI {

        val addBankCardAPI = ObraroAPI.addBankCard()
        // Each optional field below is sent only when TextUtils.isEmpty is false, that is, when it
        // is neither null nor "".
        if (!TextUtils.isEmpty(paramBankCode))
            addBankCardAPI.setParamBankCode(paramBankCode)

        // The real name is the one text field that is always sent. Null or empty becomes "" first,
        // and the field itself is overwritten, so a later getApi call also sees "".
        if (TextUtils.isEmpty(paramAccountRealName))
            paramAccountRealName = ""

        addBankCardAPI.setParamAccountRealName(paramAccountRealName)

        if (!TextUtils.isEmpty(paramCardNumber))
            addBankCardAPI.setParamCardNumber(paramCardNumber)

        if (!TextUtils.isEmpty(paramAccountBankName))
            addBankCardAPI.setParamAccountBankName(paramAccountBankName)

        if (!TextUtils.isEmpty(note))
            addBankCardAPI.setNote(note)

        if (!TextUtils.isEmpty(paramVerifyCode))
            addBankCardAPI.setParamVerifyCode(paramVerifyCode)

        if (!TextUtils.isEmpty(paramMobileNumber))
            addBankCardAPI.setParamMobileNumber(paramMobileNumber)

        // Only true is sent; false leaves needSMS unset on the request.
        if (paramNeedSMS)
            addBankCardAPI.setNeedSMS(paramNeedSMS)

        if (!TextUtils.isEmpty(province))
            addBankCardAPI.setAddrA(province)

        if (!TextUtils.isEmpty(county))
            addBankCardAPI.setAddrB(county)

        if (!TextUtils.isEmpty(ifsc))
            addBankCardAPI.setIfscCode(ifsc)

        if (!TextUtils.isEmpty(smsPhoneNoCountry))
            addBankCardAPI.setSmsPhoneNoCountry(smsPhoneNoCountry)

        // Passed even when null or empty, unlike the conditional text fields above.
        addBankCardAPI.setBankPassbook(bankPassbook)

        if(!TextUtils.isEmpty(wdPassword))
            addBankCardAPI.setWdPassword(wdPassword)

        return addBankCardAPI
    }

    fun setAccountBankName(paramAccountBankName: String?) {
        this.paramAccountBankName = paramAccountBankName
    }

    fun setAccountRealName(paramAccountRealName: String?) {
        this.paramAccountRealName = paramAccountRealName
    }

    fun setBankCode(paramBankCode: String?) {
        this.paramBankCode = paramBankCode
    }

    fun setCardNumber(paramCardNumber: String?) {
        this.paramCardNumber = paramCardNumber
    }

    fun setNote(note: String?) {
        this.note = note
    }

    fun setVerifyCode(paramVerifyCode: String?) {
        this.paramVerifyCode = paramVerifyCode
    }

    fun setMobileNumber(paramMobileNumber: String?) {
        this.paramMobileNumber = paramMobileNumber
    }

    fun setIfsc(ifsc: String?) {
        this.ifsc = ifsc
    }

    fun setParamNeedSMS(needSMS: Boolean) {
        paramNeedSMS = needSMS
    }

    fun setSmsPhoneNoCountry(smsPhoneNoCountry: String?) {
        this.smsPhoneNoCountry = smsPhoneNoCountry
    }


    fun setBankPassbook(bankPassbook:String?){
        this.bankPassbook=bankPassbook
    }

    fun setWdPassword(wdPassword:String?){
        this.wdPassword=wdPassword
    }
}
