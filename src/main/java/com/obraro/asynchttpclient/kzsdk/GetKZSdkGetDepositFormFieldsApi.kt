/*
 * Loads deposit form field rows for an optional ThirdPartyPayment as an Observable of
 * ArrayList<DepositFormFieldRow>. The payment is stored by setThirdPartyPayment, can be read back
 * through getThirdPartyPayment, and is copied onto each new request in getApi. execute returns the
 * inherited baseExecute, and doRequest runs requestRx on that request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.deposit.DepositFormFieldRow
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.requests.GetDepositFormFieldsAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetDepositFormFieldsApi(context: Context?) :
    BaseKzSdkRx<ArrayList<DepositFormFieldRow>>(context) {
    fun getThirdPartyPayment(): ThirdPartyPayment? {
        return thirdPartyPayment
    }

    private var thirdPartyPayment: ThirdPartyPayment? = null

    fun setThirdPartyPayment(thirdPartyPayment: ThirdPartyPayment?): GetKZSdkGetDepositFormFieldsApi {
        this.thirdPartyPayment = thirdPartyPayment
        return this
    }

    override fun getApi(): GetDepositFormFieldsAPI {
        val api = ObraroAPI.getDepositFormFields()
        // When no payment was set, the request is returned without calling setThirdPartyPayment.
        thirdPartyPayment?.run {
            api.setThirdPartyPayment(this)
        }
        return api
    }

    override fun execute(): Observable<ArrayList<DepositFormFieldRow>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<DepositFormFieldRow>> {
        return getApi().requestRx(context)
    }
}
