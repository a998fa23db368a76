/*
 * Requests a crypto deposit address as an Observable of CryptoDepositAddr. Callers chain
 * setCurrency, setPpid and setPlatform, then call execute, which returns the inherited
 * baseExecute. doRequest runs requestRx on the request that getApi builds from the stored values.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.CryptoDepositAddr
import com.renvara.requests.GetCryptoDepositAddrAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkGetCryptoDepositAddrAPI(context: Context?) : BaseKzSdkRx<CryptoDepositAddr>(context) {
    private var currency: String? = null
    private var ppid: String? = null
    private var platform: String? = null
    /**
     * Each parameter is copied onto a fresh request only when it is non-empty. TextUtils.isEmpty
     * is true for null and for a zero-length string, so currency "" or null leaves setCurrency
     * uncalled and this class sets no currency on the request.
     */
    override fun getApi(): GetCryptoDepositAddrAPI {
        val api = ObraroAPI.getCryptoDepositAddr()
        if (!TextUtils.isEmpty(currency)) {
            api.setCurrency(currency)
        }
        if (!TextUtils.isEmpty(ppid)) {
            api.setPpid(ppid)
        }
        if (!TextUtils.isEmpty(platform)) {
            api.setPlatform(platform)
        }
        return api
    }

    override fun execute(): Observable<CryptoDepositAddr> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<CryptoDepositAddr> {
        return getApi().requestRx(context) as Observable<CryptoDepositAddr>
    }

    fun setCurrency(currency: String?): GetKZSdkGetCryptoDepositAddrAPI {
        this.currency = currency
        return this
    }

    fun setPpid(ppid: String?): GetKZSdkGetCryptoDepositAddrAPI {
        this.ppid = ppid
        return this
    }

    fun setPlatform(platform: String?): GetKZSdkGetCryptoDepositAddrAPI {
        this.platform = platform
        return this
    }
}
