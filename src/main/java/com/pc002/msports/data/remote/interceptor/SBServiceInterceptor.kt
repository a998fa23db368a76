/*
 * Prepares KDSP requests by adding the user agent and a fixed Referer, then swaps the host for
 * sbBaseUrl from shared preferences. It normalizes every failure into one of two exceptions: a 404
 * becomes ApiNotFoundException, and anything else thrown further down the chain becomes
 * SBCommonException with a translated message.
 */
package com.pc002.msports.data.remote.interceptor

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.exception.ApiNotFoundException
import com.pc002.msports.core.exception.SBCommonException
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.API_NOT_FOUND
import com.pc002.msports.ext.translate
import okhttp3.Interceptor
import okhttp3.Response

/*
    KDSP Interceptor
 */
class SBServiceInterceptor(
    private val mSharedPreference: NeoSharedPreference,
) : Interceptor {

    companion object {
        /**
         * This code marks every failure that is not a 404 as a bad connection, whatever its real
         * cause.
         */
        private const val BAD_CONNECTION_ERROR_CODE = 150
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .addHeader(name = "USER-AGENT", value = OddsSdk.userAgent)
            .addHeader(name = "Referer", value = "TN6V2 Android")
            .url(url = chain.request().url.newBuilder().host(mSharedPreference.sbBaseUrl).build())
            .build()
        try {
            val response = chain.proceed(request = request)
            when (response.code) {
                API_NOT_FOUND -> {
                    response.close()
                    throw ApiNotFoundException("Api Not Found!")
                }
            }
            return response
        } catch (exception: Exception) {
            // The ApiNotFoundException raised inside the try would otherwise be caught by the
            // general handler below, so it is rethrown here to keep the 404 distinct.
            if (exception is ApiNotFoundException) {
                throw ApiNotFoundException("Api Not Found!")
            }
            // For example, a socket timeout or a token exception from further down becomes
            // SBCommonException carrying errorCode 150 and the "network_bad_connection"
            // translation, and its original type is lost.
            throw SBCommonException(
                msg = "network_bad_connection".translate(),
                errorCode = BAD_CONNECTION_ERROR_CODE
            )
        }
    }
}
