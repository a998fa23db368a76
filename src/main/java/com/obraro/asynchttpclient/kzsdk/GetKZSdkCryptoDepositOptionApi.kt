/*
 * Fetches the available crypto deposit options, optionally narrowed by currency, as a list of
 * CryptoDepositOption. getApi builds the request, doRequest runs it and casts the result, and
 * execute returns baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.core.CoreRequest
import com.renvara.entity.CryptoDepositOption
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkCryptoDepositOptionApi(context: Context?) : BaseKzSdkRx<ArrayList<CryptoDepositOption>>(context) {

    private var currency: String? = null

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.getCryptoDepositOption()
        // A null or empty currency skips setCurrency, so the request goes out with no currency at
        // all.
        if (!TextUtils.isEmpty(currency)) {
            api.setCurrency(currency)
        }
        return api
    }

    override fun execute(): Observable<ArrayList<CryptoDepositOption>> {
        return baseExecute()
    }

    /**
     * The cast changes only the generic type and is not checked at runtime. A payload of a
     * different shape would only fail later, where its items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun doRequest(): Observable<ArrayList<CryptoDepositOption>> {
        return getApi().requestRx(context) as Observable<ArrayList<CryptoDepositOption>>
    }

    fun getCurrency(): String? {
        return currency
    }

    fun setCurrency(currency: String?): GetKZSdkCryptoDepositOptionApi {
        this.currency = currency
        return this
    }
}
