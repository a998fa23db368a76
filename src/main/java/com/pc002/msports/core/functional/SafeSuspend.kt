/*
 * Runs a suspending action on the given dispatcher, IO by default, and logs any thrown Exception
 * instead of letting it propagate. safeSuspend turns the exception into a Failure result through
 * the handlers, while safeSuspendIgnoreFailure just returns null.
 */
package com.pc002.msports.core.functional

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun <R> safeSuspend(
    vararg errorHandlers: ErrorHandler,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend () -> ResultWrapper<R>
): ResultWrapper<R> = withContext(dispatcher) {
    return@withContext try {
        action()
    } catch (e: Exception) {
        Timber.e(e)
        var error: Error? = null
        // Handlers are tried in order, and the first non-null Error wins; if every handler returns
        // null, the exception is wrapped in UnknownError.
        for (errorHandler in errorHandlers) {
            error = errorHandler.handleThrowable(e)
            if (error != null)
                break
        }
        ResultWrapper.Failure(error ?: UnknownError(e))
    }
}

suspend fun <R> safeSuspendIgnoreFailure(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend () -> R
): R? = withContext(dispatcher) {
    return@withContext try {
        action()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
