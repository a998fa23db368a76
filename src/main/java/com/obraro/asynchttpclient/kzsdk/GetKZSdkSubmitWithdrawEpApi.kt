/*
 * Holds many optional withdrawal fields plus SMS verification fields and passes all of them to a
 * SubmitWithdrawEpAPI request, emitting the server's String result. Each chainable setter only
 * stores a value. getApi then copies every stored value in one builder chain, with no null or
 * empty filtering, unlike the sibling withdraw classes. usenew is the only field with a default.
 * Set values before execute, since the request is rebuilt from the fields each time getApi runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitWithdrawEpAPI
import io.reactivex.Observable

class GetKZSdkSubmitWithdrawEpApi(context: Context?) : BaseKzSdkRx<String>(context) {
    private var amount: String? = null

    private var bankcode: String? = null
    private var card: String? = null
    private var account: String? = null
    private var addra: String? = null
    private var addrb: String? = null
    private var banknode: String? = null
    private var bankname: String? = null
    private var note: String? = null
    private var address: String? = null
    private var ifsccode: String? = null
    private var accid: String? = null
    private var accpw: String? = null
    private var extraparam: String? = null
    private var qpagreement: String? = null
    private var qaccount: String? = null
    private var qpaypg: String? = null

    private var smsPhoneNo: String? = null
    private var smsPhoneNoCountry: String? = null
    private var smscode: String? = null

    /**
     * Defaults to "1" and is non-null, so the request always receives a usenew value even if
     * setUseNew is never called.
     */
    private var usenew:String = "1"
    private var wdbank:String? = null
    private var wdpassword:String? = null
    /**
     * Unlike the other withdraw classes, the raw server result is emitted as a String instead of
     * being mapped to a Boolean.
     */
    override fun doRequest(): Observable<String> {
        return getApi().requestRx(context)
    }

    override fun getApi(): SubmitWithdrawEpAPI {
        // Nulls are passed straight to each builder setter, and whether a null omits the parameter
        // is up to SubmitWithdrawEpAPI. Each getApi call creates a new request, so fields changed
        // after one call only affect later builds.
        val withdraw = ObraroAPI.submitWithdrawEp()
            .setAmount(amount)
            .setSmsPhoneNo(smsPhoneNo)
            .setSmsPhoneNoCountry(smsPhoneNoCountry)
            .setSmscode(smscode)
            .setUsenew(usenew)
            .setWdbank(wdbank)
            .setWdpassword(wdpassword)
            .setBankcode(bankcode)
            .setCard(card)
            .setAccount(account)
            .setAddra(addra)
            .setAddrb(addrb)
            .setBanknode(banknode)
            .setBankname(bankname)
            .setNote(note)
            .setAddress(address)
            .setIfsccode(ifsccode)
            .setAccid(accid)
            .setAccpw(accpw)
            .setExtraparam(extraparam)
            .setQpagreement(qpagreement)
            .setQaccount(qaccount)
            .setQpaypg(qpaypg)
        return withdraw
    }

    override fun execute(): Observable<String> {
        return super.baseExecute()
    }

    /**
     * The amount is kept as a String here, while GetKZSdkSubmitWithdrawApi stores a Double, so
     * callers format the number themselves before passing it.
     */
    fun setAmount(amount: String?): GetKZSdkSubmitWithdrawEpApi {
        this.amount = amount
        return this
    }

    fun setSmsPhoneNo(smsPhoneNo: String?): GetKZSdkSubmitWithdrawEpApi {
        this.smsPhoneNo = smsPhoneNo
        return this
    }

    fun setSmsPhoneNoCountry(smsPhoneNoCountry: String?): GetKZSdkSubmitWithdrawEpApi {
        this.smsPhoneNoCountry = smsPhoneNoCountry
        return this
    }

    fun setSmsCode(smsCode: String?): GetKZSdkSubmitWithdrawEpApi {
        this.smscode = smsCode
        return this
    }

    /**
     * Takes a non-null String, so the default of "1" can be replaced but never cleared to null.
     */
    fun setUseNew(usenew: String): GetKZSdkSubmitWithdrawEpApi {
        this.usenew = usenew
        return this
    }

    fun setWdBank(bank: String?): GetKZSdkSubmitWithdrawEpApi {
        this.wdbank = bank
        return this
    }

    fun setWdpassword(password: String?): GetKZSdkSubmitWithdrawEpApi {
        this.wdpassword = password
        return this
    }

    fun setBankCode(bankcode: String?): GetKZSdkSubmitWithdrawEpApi {
        this.bankcode = bankcode
        return this
    }

    fun setCard(card: String?): GetKZSdkSubmitWithdrawEpApi {
        this.card = card
        return this
    }

    fun setAccount(account: String?): GetKZSdkSubmitWithdrawEpApi {
        this.account = account
        return this
    }

    fun setAddrA(addra: String?): GetKZSdkSubmitWithdrawEpApi {
        this.addra = addra
        return this
    }

    fun setAddrB(addrb: String?): GetKZSdkSubmitWithdrawEpApi {
        this.addrb = addrb
        return this
    }

    fun setBankNode(banknode: String?): GetKZSdkSubmitWithdrawEpApi {
        this.banknode = banknode
        return this
    }

    fun setBankName(bankname: String?): GetKZSdkSubmitWithdrawEpApi {
        this.bankname = bankname
        return this
    }

    fun setNote(note: String?): GetKZSdkSubmitWithdrawEpApi {
        this.note = note
        return this
    }

    fun setAddress(address: String?): GetKZSdkSubmitWithdrawEpApi {
        this.address = address
        return this
    }

    fun setIfscCode(ifscCode: String?): GetKZSdkSubmitWithdrawEpApi {
        this.ifsccode = ifscCode
        return this
    }

    fun setAccId(accId: String?): GetKZSdkSubmitWithdrawEpApi {
        this.accid = accId
        return this
    }

    fun setAccpw(accpw: String?): GetKZSdkSubmitWithdrawEpApi {
        this.accpw = accpw
        return this
    }

    /**
     * extraparam is passed through as one opaque string, with no encoding or validation in this
     * class.
     */
    fun setExtraParam(extraParam: String?): GetKZSdkSubmitWithdrawEpApi {
        this.extraparam = extraParam
        return this
    }

    fun setQpAgreement(qpagreement: String?): GetKZSdkSubmitWithdrawEpApi {
        this.qpagreement = qpagreement
        return this
    }

    fun setQAccount(qaccount: String?): GetKZSdkSubmitWithdrawEpApi {
        this.qaccount = qaccount
        return this
    }

    fun setQpayPg(qpayPg: String?): GetKZSdkSubmitWithdrawEpApi {
        this.qpaypg = qpayPg
        return this
    }

}
