/*
 * Runs the request, then reads its body as an SBBaseResponse and raises SBLostTokenException when
 * the statusCode signals an invalid or expired token. RemoteErrorHandler maps that exception to
 * ApiError.Unauthorized.
 */
package com.pc002.msports.data.remote.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pc002.msports.core.exception.SBLostTokenException
import com.pc002.msports.data.remote.EXPIRED_TOKEN_1
import com.pc002.msports.data.remote.EXPIRED_TOKEN_2
import com.pc002.msports.data.remote.INVALID_TOKEN
import com.pc002.msports.data.remote.response.SBBaseResponse
import okhttp3.Interceptor
import okhttp3.Response

/*
    KDSP interceptor
 */
class SBExpiredTokenInterceptor : Interceptor {

    private val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request = chain.request())
        // The body is peeked rather than consumed, so the response stays readable when it is
        // returned.
        val jsonObject = response.peekBody(Long.MAX_VALUE).string()
        val baseResponse = try {
            gson.fromJson(jsonObject, SBBaseResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // The safe calls make a null or unparsable body compare unequal to every code. A
        // statusCode of 101, for example, matches EXPIRED_TOKEN_1 and throws.
        if (baseResponse?.statusCode == INVALID_TOKEN
            || baseResponse?.statusCode == EXPIRED_TOKEN_1
            || baseResponse?.statusCode == EXPIRED_TOKEN_2
        ) {
            // The response is closed before throwing, since it will never reach a caller.
            response.close()
            throw SBLostTokenException("Odds token was null")
        }
        return response
    }
}
