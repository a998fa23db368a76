/*
 * Submits a third-party deposit and emits a ThirdPartyPaymentSubmitAction, which carries the next
 * step. Callers chain the setters for amount, payment bank, form data and deposit username before
 * execute. getApi copies onto a fresh SubmitThirdPartyDepositAPI only the values that count as
 * set, and doRequest runs it through requestRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitThirdPartyDepositAPI

import io.reactivex.Observable

import org.json.JSONObject

class GetKZSdkDepositSubmitThirdPartyAPI(context: Context?) :
    BaseKzSdkRx<ThirdPartyPaymentSubmitAction>(context) {

    private var amount = 0.0
    private var thirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var formData: JSONObject? = null
    private var pgDepositUsername: String? = null

    override fun getApi(): SubmitThirdPartyDepositAPI {
        return ObraroAPI.submitThirdPartyDeposit().apply {
            // Only a positive amount is sent. For example, the default 0.0 or a value of -1.0
            // leaves the amount off the request.
            if (amount != 0.0 && amount > 0.0) {
                setParamAmount(amount)
            }
            if (formData != null) {
                setParamFormData(formData!!)
            }

            if (thirdPartyPaymentBank != null) {
                setParamThirdPartyPaymentBank(thirdPartyPaymentBank!!)
            }

            // A null or empty username is left out, because TextUtils.isEmpty is true for both.
            if (!TextUtils.isEmpty(pgDepositUsername))
                setParamPgDepositUsername(pgDepositUsername)
        }
    }

    override fun execute() = baseExecute()

    override fun doRequest(): Observable<ThirdPartyPaymentSubmitAction> {
        return api.requestRx(context)
    }

    /**
     * This setter stores the payment bank that getApi passes to setParamThirdPartyPaymentBank.
     */
    fun setParamThirdPartyPaymentChannel(thirdPartyPaymentBank: ThirdPartyPaymentBank?) =
        apply {
            this.thirdPartyPaymentBank = thirdPartyPaymentBank
        }

    fun setFormData(formData: JSONObject?) = apply {
        this.formData = formData
    }

    /**
     * Unlike the other setters, this one takes a non-null Double, so no null handling is needed
     * here.
     */
    fun setParamAmount(amount: Double) = apply {
        this.amount = amount
    }

    fun setPgDepositUsername(pgDepositUsername: String?) = apply {
        this.pgDepositUsername = pgDepositUsername
    }
}
