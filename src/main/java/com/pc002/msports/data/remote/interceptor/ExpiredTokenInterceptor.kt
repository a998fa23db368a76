/*
 * Runs the request, then checks the response body for the KZ expired-token status and turns it
 * into an ExpiredTokenException.
 */
package com.pc002.msports.data.remote.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pc002.msports.core.exception.ExpiredTokenException
import com.pc002.msports.data.remote.KZ_EXPIRED_TOKEN
import com.pc002.msports.data.remote.response.KzOddResponse
import okhttp3.Interceptor
import okhttp3.Response

/*
    KZAPI interceptor
 */

class ExpiredTokenInterceptor : Interceptor {

    private val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request = chain.request())
        // peekBody copies the body without consuming it, so the caller can still read it;
        // Long.MAX_VALUE buffers the whole body.
        val jsonObject = response.peekBody(Long.MAX_VALUE).string()
        val baseResponse = try {
            // A body that is not valid JSON gives null, and the response is then returned
            // unchanged.
            gson.fromJson(jsonObject, KzOddResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        baseResponse?.status?.let { status ->
            if (status == KZ_EXPIRED_TOKEN) {
                // The response is closed before throwing because no caller will receive it to
                // close it.
                response.close()
                throw ExpiredTokenException("You have being kicked out from another login.")
            }
        }
        return response
    }
}
