/*
 * Requests a crypto deposit address for a chosen ppid, platform and cryptocurrency. Callers set
 * the three values through the chainable setters and then call execute. getApi copies them into a
 * fresh request each time it runs, so a setter call affects only requests built after it.
 * doRequest runs that request with requestRx, and execute returns baseExecute.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.CryptoDepositAddr
import com.renvara.requests.GetCryptoDepositAddr2API
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkCryptoDepositAddr2Api(context: Context) : BaseKzSdkRx<CryptoDepositAddr>(context) {

    private var ppid: String? = null
    private var platform: String? = null
    private var cryptocurrency: String? = null

    override fun doRequest(): Observable<CryptoDepositAddr> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetCryptoDepositAddr2API {
        return ObraroAPI.getCryptoDepositAddr2()
            .setPpid(ppid)
            .setPlatform(platform)
            .setCryptocurrency(cryptocurrency)

    }

    override fun execute(): Observable<CryptoDepositAddr> {
        return baseExecute()
    }

    /**
     * Null is accepted here and stored as given, then passed straight to setPpid.
     */
    fun setPpid(ppid: String?): GetKZSdkCryptoDepositAddr2Api {
        this.ppid = ppid
        return this
    }

    fun setPlatform(platform: String?): GetKZSdkCryptoDepositAddr2Api {
        this.platform = platform
        return this
    }

    fun setCryptocurrency(cryptocurrency: String?): GetKZSdkCryptoDepositAddr2Api {
        this.cryptocurrency = cryptocurrency
        return this
    }
}
