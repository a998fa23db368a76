/*
 * Stops a request before any network I/O when NetworkUtil reports no connectivity. Otherwise it
 * forwards a rebuilt copy of the request with the same URL and headers. RemoteErrorHandler maps
 * the thrown NoConnectionException to ApiError.Connection.
 */
package com.pc002.msports.data.remote.interceptor

import android.content.Context
import com.pc002.msports.core.exception.NoConnectionException
import com.pc002.msports.core.util.NetworkUtil
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val mContext: Context) : Interceptor {

    @Throws(NoConnectionException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (NetworkUtil.isNotConnected(mContext)) {
            throw NoConnectionException("No internet connection. Please check your connection and try again.")
        }
        return chain.proceed(
            chain.request()
                .newBuilder()
                .build()
        )
    }
}
