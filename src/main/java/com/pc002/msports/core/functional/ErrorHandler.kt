package com.pc002.msports.core.functional

/**
 * Converts a caught throwable into the Error carried by ResultWrapper.Failure.
 */
interface ErrorHandler {

    /**
     * Maps a [Throwable] to an [Error].
     */
    fun handleThrowable(throwable: Throwable): Error?
}
