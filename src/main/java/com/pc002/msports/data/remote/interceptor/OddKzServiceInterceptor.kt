/*
 * Points every request at the host held in OddsSdk.kzOddService, keeping the scheme, path and
 * query. A 404 response is closed and turned into ApiNotFoundException.
 */
package com.pc002.msports.data.remote.interceptor

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.exception.ApiNotFoundException
import com.pc002.msports.data.remote.API_NOT_FOUND
import okhttp3.Interceptor
import okhttp3.Response

class OddKzServiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .url(
                url = chain
                    .request()
                    .url
                    .newBuilder()
                    .host(host = OddsSdk.kzOddService)
                    .build()
            )
            .build()
        val response = chain.proceed(request = request)
        // Only 404 is intercepted here; every other status, including other errors, is returned to
        // the caller as it arrived.
        when (response.code) {
            API_NOT_FOUND -> {
                response.close()
                throw ApiNotFoundException("Api Not Found!")
            }
        }
        return response
    }
}
