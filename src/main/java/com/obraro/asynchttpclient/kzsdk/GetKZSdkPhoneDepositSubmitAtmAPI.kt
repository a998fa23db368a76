/*
 * Builds and sends a phone-deposit submission. Callers fill the private fields through chained
 * setters, each of which returns this. Each time getApi runs, it copies the fields into a fresh
 * request from ObraroAPI.submitPhoneDeposit. Because the fields are read only when getApi runs,
 * every setter must be called before the request is made. doRequest sends that request with
 * requestRx and emits the String result, and execute hands off to baseExecute of BaseKzSdkRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitPhoneDepositAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkPhoneDepositSubmitAtmAPI(context: Context) : BaseKzSdkRx<String>(context) {

    private var bank: String? = null
    private var amount: Double = 0.0
    private var bcid: String = ""
    private var depositDate: Calendar? = null
    private var playerPhone: String = ""
    private var depositSlip: String = ""
    private var userBank: String? = null
    private var transno: String? = null


    /**
     * Only non-empty text fields and a positive amount are copied. TextUtils.isEmpty treats null
     * and "" alike, so an unset field leaves the request's own value untouched.
     */
    override fun getApi(): SubmitPhoneDepositAPI {
        val api = ObraroAPI.submitPhoneDeposit()

        if (!TextUtils.isEmpty(bank)) {
            api.setBank(bank)
        }

        // Zero, negative and NaN amounts are all skipped; an amount of 100.0 is sent as the text
        // "100.0".
        if (amount!=0.0 && amount > 0.0) {
            api.setAmount(amount.toString())
        }

        if (!TextUtils.isEmpty(bcid)) {
            api.setBcid(bcid)
        }

        // The deposit date is passed even when it is null, unlike the other fields.
        api.setDepositDate(depositDate)

        if (!TextUtils.isEmpty(playerPhone)) {
            api.setPlayerPhone(playerPhone)
        }

        if (!TextUtils.isEmpty(depositSlip)) {
            api.setDepositSlipBase64(depositSlip)
        }

        if (!TextUtils.isEmpty(userBank)) {
            api.setUserBank(userBank)
        }

        if (!TextUtils.isEmpty(transno)) {
            api.setTransno(transno)
        }


        return api
    }

    override fun execute(): Observable<String> = super.baseExecute()

    override fun doRequest(): Observable<String> =
            getApi().requestRx(context)

    fun getUserBank(): String? {
        return userBank
    }

    fun setUserBank(userBank: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.userBank = userBank
        return this
    }

    fun getTransno(): String? {
        return transno
    }

    fun setTransno(transno: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.transno = transno
        return this
    }

    fun setBank(bank: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.bank = bank
        return this
    }

    /**
     * A null argument is stored as whatever defaultZero returns for it, which keeps the field a
     * non-null Double.
     */
    fun setParamAmount(amount: Double?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.amount = defaultZero(amount)
        return this
    }

    fun setParamBcid(bcid: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.bcid = defaultEmpty(bcid)
        return this
    }

    fun setDepositDate(depositDate: Calendar?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.depositDate = depositDate
        return this
    }

    fun setPlayerPhone(playerPhone: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.playerPhone = defaultEmpty(playerPhone)
        return this
    }

    fun setDepositSlipBase64(depositSlip: String?): GetKZSdkPhoneDepositSubmitAtmAPI {
        this.depositSlip = defaultEmpty(depositSlip)
        return this
    }
}
