/*
 * Holds either a Success value or a Failure error, and fold runs exactly one of its two callbacks.
 * failure and success are members, so they need an existing instance to be called.
 */
package com.pc002.msports.core.functional

sealed class ResultWrapper<out R> {

    fun isSuccess() = this is Success

    fun isFailure() = this is Failure

    data class Failure(val error: Error) : ResultWrapper<Nothing>()

    data class Success<out R>(val result: R) : ResultWrapper<R>()

    fun failure(failure: Error): Failure = Failure(failure)

    fun <R> success(b: R): Success<R> = Success(b)

    fun fold(fnL: (Error) -> Unit, fnR: (R) -> Unit): Unit =
            when (this) {
                is Failure -> fnL(error)
                is Success -> fnR(result)
            }
}
