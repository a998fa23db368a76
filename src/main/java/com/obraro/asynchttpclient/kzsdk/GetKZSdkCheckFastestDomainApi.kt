/*
 * Runs a fastest-domain check with a timeout and a base domain, both kept as strings, and emits a
 * String as an RxJava Observable. Both setters return this for chaining; execute hands off to
 * baseExecute, and getApi passes both stored values to the request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.CheckFastestDomainAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkCheckFastestDomainApi constructor(context: Context) : BaseKzSdkRx<String>(context) {
    private var checkDomainTimeout: String = ""
    private var checkFastestBaseDomain: String = ""
    override fun doRequest(): Observable<String> {
        // Whatever the request emits is replaced by the stored checkFastestBaseDomain, so
        // subscribers get back the domain they supplied rather than anything from the response.
        return api.requestRx(context).map {
            return@map checkFastestBaseDomain
        }
    }

    /**
     * Both values start empty and are passed on even if no setter was called.
     */
    override fun getApi(): CheckFastestDomainAPI {
        val api = ObraroAPI.checkFastestDomain()
                .checkDomainTimeout(checkDomainTimeout)
                .checkBaseDomain(checkFastestBaseDomain)
        return api
    }

    override fun execute(): Observable<String> {
        return super.baseExecute()
    }

    fun checkDomainTimeout(timeout: String): GetKZSdkCheckFastestDomainApi {
        checkDomainTimeout = timeout
        return this
    }

    fun checkFastestBaseDomain(timeout: String): GetKZSdkCheckFastestDomainApi {
        this.checkFastestBaseDomain = timeout
        return this
    }
}
