/*
 * Fetches all gp balances and flattens the reply into a map from each key to a balance string,
 * delivered through an RxJava Observable. execute delegates to baseExecute in BaseKzSdkRx, while
 * doRequest sends the request with requestRx and applies the conversion.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.GetAllGpBalanceAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.HashMap

class GetKZSdkAllGpBalanceApi(context: Context?) : BaseKzSdkRx<Map<String, String>>(context) {

    override fun getApi(): GetAllGpBalanceAPI {
        return ObraroAPI.getAllGpBalance()
    }

    override fun execute(): Observable<Map<String, String>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Map<String, String>> {
        return getAllGpBalance()
    }

    // Flattens each game provider's balance status to its value string
    private fun getAllGpBalance(): Observable<Map<String, String>> {
        return getApi().requestRx(context)
                .map { allGpBalanceResult ->
                    return@map HashMap<String, String>().apply {
                        // Each entry keeps its key but only the value string of its status object,
                        // so an empty gpBalanceMap yields an empty map.
                        allGpBalanceResult.gpBalanceMap.forEach {
                            put(it.key, it.value.value)
                        }
                    }
                }
    }


}
