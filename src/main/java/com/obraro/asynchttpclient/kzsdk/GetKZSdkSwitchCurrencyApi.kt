/*
 * Builds a currency switch request from one stored currency code and emits a Boolean result
 * through the shared base execution path.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SwitchCurrencyAPI
import io.reactivex.Observable

class GetKZSdkSwitchCurrencyApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var currency: String? = null
    override fun doRequest(): Observable<Boolean> {
        return getApi().requestRx(context)
    }

    override fun getApi(): SwitchCurrencyAPI {
        // currency stays null until setCurrency is called, and that null is handed to the builder
        // as is.
        return ObraroAPI.switchCurrency()
            .setCurrency(currency)
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    fun setCurrency(currency: String): GetKZSdkSwitchCurrencyApi {
            this.currency = currency
        return this
    }

}
