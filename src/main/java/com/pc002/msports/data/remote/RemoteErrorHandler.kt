/*
 * Turns failures from network calls into ApiError values. Exceptions raised by the interceptors
 * for a lost or expired token, or for no connection, map straight to a fixed error. A Retrofit
 * HttpException is classified by its status code, with the server's message attached where the
 * body parses. Any other throwable yields null.
 */
package com.pc002.msports.data.remote

import com.google.gson.Gson
import com.pc002.msports.core.exception.ExpiredTokenException
import com.pc002.msports.core.exception.NoConnectionException
import com.pc002.msports.core.exception.SBLostTokenException
import com.pc002.msports.core.functional.ApiError
import com.pc002.msports.core.functional.ErrorHandler
import com.pc002.msports.core.functional.ServerErrorResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import retrofit2.HttpException
import timber.log.Timber

class RemoteErrorHandler : ErrorHandler {

    override fun handleThrowable(throwable: Throwable): ApiError? {
        return when (throwable) {
            is SBLostTokenException,
            is ExpiredTokenException -> ApiError.Unauthorized

            is NoConnectionException -> ApiError.Connection

            is HttpException -> handleHttpException(throwable)

            else -> null
        }
    }

    private fun handleHttpException(httpException: HttpException): ApiError? {
        val errorCode = httpException.code().default(-1)
        // The error body is read once and kept, because reading it consumes the stream.
        val errorResponse = httpException.response()?.errorBody()?.string()
        // A null body makes fromJson return null and the .message access then throws; that case
        // and malformed JSON both land in the catch, which keeps the same code mapping but uses an
        // empty message.
        return try {
            val message = Gson()
                .fromJson(errorResponse, ServerErrorResponse::class.java).message.defaultEmpty()
            when (errorCode) {
                // For example, a 500 whose body parses with message "x" becomes Server(500, "x"),
                // while a 401 gives Unauthorized whatever the body says.
                401 -> ApiError.Unauthorized
                API_NOT_FOUND -> ApiError.ApiNotFound
                else -> ApiError.Server(errorCode, message)
            }
        } catch (e: Exception) {
            Timber.e(e)
            when (errorCode) {
                401 -> ApiError.Unauthorized
                API_NOT_FOUND -> ApiError.ApiNotFound
                else -> ApiError.Server(errorCode, "")
            }
        }
    }
}
