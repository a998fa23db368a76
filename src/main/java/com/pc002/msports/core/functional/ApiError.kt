package com.pc002.msports.core.functional

/**
 * Extends Error so these values can be handled as a Throwable; the object cases are compared by
 * identity.
 */
sealed class ApiError : Error() {
    /** No connection */
    object Connection : ApiError()
    /** Requested API not found */
    object ApiNotFound : ApiError()
    /** Server responded with an error */
    data class Server(val code: Int, val errorMessage: String) : ApiError()
    /** Request is unauthorized */
    object Unauthorized : ApiError()
}
