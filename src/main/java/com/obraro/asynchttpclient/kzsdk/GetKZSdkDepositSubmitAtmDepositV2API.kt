/*
 * Submits an ATM deposit through the V2 request, which also accepts crypto values such as an
 * amount, a rate and an address. The chaining setters store values exactly as given, with no
 * defaulting. getApi then copies every non-null field onto a fresh SubmitAtmDepositV2API, and
 * doRequest runs it through requestRx. The reply is emitted as a String.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitAtmDepositV2API

import io.reactivex.Observable

import java.math.BigDecimal

class GetKZSdkDepositSubmitAtmDepositV2API(context: Context?) :
    BaseKzSdkRx<String>(context) {

    /**
     * The starting values differ from field to field. Six fields start as null, seven text fields
     * start as "", and amount starts at 0.0. Because getApi checks only for null, a fresh instance
     * sends amount 0.0 and the seven empty strings, but none of the six null fields.
     */
    private var depositUser: String? = null
    private var amount: Double? = 0.0

    private var cTransNo: String? = null
    private var bcid: String? = null
    private var cAmount: Double? = null
    /**
     * cryptoRate is held as a BigDecimal, so its exact decimal value goes to the request as given.
     */
    private var cryptoRate: BigDecimal? = null
    private var address: String? = null

    private var transactionNumber: String? = ""
    private var depositDate: String? = ""
    private var depositSlip: String? = ""
    private var utmCode: String? = ""

    private var transType: String? = ""
    private var userbank: String? = ""
    private var gpaid: String? = ""

    override fun getApi(): SubmitAtmDepositV2API {
        return ObraroAPI.submitAtmDepositV2().apply {
            // The !! is needed because these are mutable properties, and Kotlin will not
            // smart-cast them after the null check.
            if (address != null) setAddress(address!!)
            if (amount != null) setAmount(amount!!)
            if (bcid != null) setBcid(bcid!!)
            if (cAmount != null) setCAmount(cAmount!!)
            if (cryptoRate != null) setCryptoRate(cryptoRate!!)
            if (cTransNo != null) setCTransNo(cTransNo!!)
            if (depositDate != null) setDepositDate(depositDate!!)
            if (depositSlip != null) setDepositSlip(depositSlip!!)
            if (depositUser != null) setDepositUser(depositUser!!)
            if (gpaid != null) setGpaid(gpaid!!)
            if (transactionNumber != null) setTransactionNumber(transactionNumber!!)
            if (transType != null) setTransType(transType!!)
            if (userbank != null) setUserBank(userbank!!)
            if (utmCode != null) setUtmCode(utmCode!!)
        }
    }

    override fun execute() = baseExecute()

    override fun doRequest(): Observable<String> {
        return api.requestRx(context)
    }

    /**
     * Setting null removes a field from the request. Setting "" still sends it, unlike the first
     * ATM submit wrapper.
     */
    fun setDepositUser(depositUser: String?) = apply {
        this.depositUser = depositUser
    }

    fun setcTransNo(cTransNo: String?) = apply {
        this.cTransNo = cTransNo
    }

    fun setBcid(bcid: String?) = apply {
        this.bcid = bcid
    }

    fun setcAmount(cAmount: Double?) = apply {
        this.cAmount = cAmount
    }

    fun setCryptoRate(cryptoRate: BigDecimal?) = apply {
        this.cryptoRate = cryptoRate
    }

    fun setAddress(address: String?) = apply {
        this.address = address
    }

    fun setAmount(amount: Double?) = apply {
        this.amount = amount
    }

    fun setTransactionNumber(transactionNumber: String?) = apply {
        this.transactionNumber = transactionNumber
    }

    fun setDepositDate(depositDate: String?) = apply {
        this.depositDate = depositDate
    }

    fun setDepositSlip(depositSlip: String?) = apply {
        this.depositSlip = depositSlip
    }

    fun setUtmCode(utmCode: String?) = apply {
        this.utmCode = utmCode
    }

    fun setTransType(transType: String?) = apply {
        this.transType = transType
    }

    fun setUserbank(userbank: String?) = apply {
        this.userbank = userbank
    }

    fun setGpaid(gpaid: String?) = apply {
        this.gpaid = gpaid
    }

}
