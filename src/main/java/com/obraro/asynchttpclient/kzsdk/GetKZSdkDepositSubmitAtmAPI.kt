/*
 * Submits an ATM deposit and emits the server's String reply. Callers chain the setters and then
 * execute. getApi turns the stored values into a SubmitAtmDepositAPI and drops any value that
 * counts as unset. doRequest runs that request through requestRx with the stored context.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero
import com.renvara.entity.deposit.AtmPayment
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitAtmDepositAPI

import io.reactivex.Observable

class GetKZSdkDepositSubmitAtmAPI(context: Context?) :
    BaseKzSdkRx<String>(context) {

    private var atmPayment: AtmPayment? = null
    /**
     * Zero means "no amount". The setter turns null into zero through defaultZero, and getApi then
     * leaves it out.
     */
    private var amount = 0.0
    /**
     * The text fields use an empty string as "unset". Their setters turn null into an empty
     * string, so null and "" are treated the same.
     */
    private var transactionNumber: String? = ""
    private var depositDate: String? = ""
    private var depositorName: String? = ""
    private var depositSlip: String? = ""

    override fun getApi(): SubmitAtmDepositAPI {
        return ObraroAPI.submitAtmDeposit().apply {
            if (atmPayment != null) setParamThirdPartyPayment(atmPayment!!)
            // Only positive amounts reach the request. For example, 150.0 is sent, while 0.0 or
            // -5.0 is left out.
            if (amount != 0.0 && amount > 0.0) setParamAmount(amount)
            // TextUtils.isEmpty is true for both null and "", so only non-empty text is copied
            // onto the request.
            if (!TextUtils.isEmpty(transactionNumber)) setParamTransactionNumber(transactionNumber)
            if (!TextUtils.isEmpty(depositDate)) setParamDepositDate(depositDate)
            if (!TextUtils.isEmpty(depositorName)) setParamDepositorName(depositorName)
            if (!TextUtils.isEmpty(depositSlip)) setParamDepositSlip(depositSlip)
        }
    }

    override fun execute() = baseExecute()

    override fun doRequest(): Observable<String> {
        return api.requestRx(context)
    }

    fun setParamAtmPayment(atmPayment: AtmPayment?) = apply {
        this.atmPayment = atmPayment
    }

    fun setParamAmount(amount: Double?) = apply {
        this.amount = amount.defaultZero()
    }

    fun setParamTransactionNumber(transactionNumber: String?) = apply {
        this.transactionNumber = transactionNumber.defaultEmpty()
    }

    fun setParamDepositDate(depositDate: String?) = apply {
        this.depositDate = depositDate.defaultEmpty()
    }

    fun setParamDepositorName(depositorName: String?) = apply {
        this.depositorName = depositorName.defaultEmpty()
    }

    fun setDepositSlip(depositSlip: String?) = apply {
        this.depositSlip = depositSlip.defaultEmpty()
    }
}
