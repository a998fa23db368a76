/*
 * Adds the KZAPI header set to each outgoing request: a fixed form content type, the token and
 * domain from OddsSdk, the Android platform, the three-letter code of the stored language, an
 * empty IP and the SDK user agent. A per-user token header is added only when the saved session is
 * not a guest. addHeader appends rather than replaces, so a header already present on the incoming
 * request would be sent twice.
 */
package com.pc002.msports.data.remote.interceptor

import com.pc002.msports.OddsSdk
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.ANDROID_PLATFORM
import com.pc002.msports.data.remote.X_KZAPI_DOMAIN
import com.pc002.msports.data.remote.X_KZAPI_IP
import com.pc002.msports.data.remote.X_KZAPI_LANGUAGE
import com.pc002.msports.data.remote.X_KZAPI_PLATFORM
import com.pc002.msports.data.remote.X_KZAPI_TOKEN
import com.pc002.msports.data.remote.X_KZAPI_USER
import com.pc002.msports.data.remote.model.LanguageType
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/*
    KZAPI interceptor
 */
class OddKzHeaderInterceptor(
    private val sharedPreference: NeoSharedPreference,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(
            name = "CONTENT_TYPE",
            value = "application/x-www-form-urlencoded",
        )
        requestBuilder.addHeader(name = X_KZAPI_TOKEN, value = OddsSdk.kzToken)
        requestBuilder.addHeader(name = X_KZAPI_PLATFORM, value = ANDROID_PLATFORM)
        requestBuilder.addHeader(name = X_KZAPI_DOMAIN, value = OddsSdk.kzOddService)
        requestBuilder.addHeader(
            name = X_KZAPI_LANGUAGE,
            value = LanguageType.getType(sharedPreference.language).oddThreeCode,
        )
        requestBuilder.addHeader(name = X_KZAPI_IP, value = "")
        requestBuilder.addHeader(name = "USER-AGENT", OddsSdk.userAgent)

        // runBlocking holds the OkHttp thread until the block completes, so the user header is
        // settled before the request is built.
        runBlocking {
            if (!sharedPreference.isGuess) {
                requestBuilder.addHeader(
                    name = X_KZAPI_USER,
                    value = sharedPreference.userToken,
                )
            }
        }


        // The request goes out only after every header above has been applied.
        return chain.proceed(request = requestBuilder.build())
    }
}
