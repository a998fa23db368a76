/*
 * Extension helpers for chaining and reading ResultWrapper values, where a Failure skips every
 * transform and keeps its error. The on-helpers run their callback only for the matching case and
 * return the same wrapper, and the Blocking ones accept suspending callbacks.
 */
@file:JvmName("ResultWrapperKt")

package com.pc002.msports.core.functional

/**
 * Composes left to right: this runs first, then f runs on its output.
 */
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

fun <T, R> ResultWrapper<R>.flatMap(fn: (R) -> ResultWrapper<T>): ResultWrapper<T> =
    when (this) {
        is ResultWrapper.Failure -> ResultWrapper.Failure(error)
        is ResultWrapper.Success -> fn(result)
    }

/**
 * success resolves to the receiver's member. For example, Success(2).map { it + 1 } gives
 * Success(3).
 */
fun <T, R> ResultWrapper<R>.map(fn: (R) -> T): ResultWrapper<T> = flatMap(fn.c { success(it) })

fun <R> ResultWrapper<R>.getOrElse(value: R): R =
    when(this) {
        is ResultWrapper.Failure -> value
        is ResultWrapper.Success -> result
    }

fun <R> ResultWrapper<R>.getOrNull(): R? =
    when(this) {
        is ResultWrapper.Failure -> null
        is ResultWrapper.Success -> result
    }

fun <R> ResultWrapper<R>.onError(fn : (Error) -> Unit) : ResultWrapper<R> =
    this.apply { if (this is ResultWrapper.Failure) { fn(error) } }

suspend fun <R> ResultWrapper<R>.onBlockingError(fn : suspend (Error) -> Unit) : ResultWrapper<R> =
    this.apply { if (this is ResultWrapper.Failure) { fn(error) } }

fun <R> ResultWrapper<R>.onSuccess(fn : (R) -> Unit) : ResultWrapper<R> =
    this.apply { if (this is ResultWrapper.Success) { fn(result) } }

suspend fun <R> ResultWrapper<R>.onBlockingSuccess(fn : suspend (R) -> Unit) : ResultWrapper<R> =
    this.apply { if (this is ResultWrapper.Success) { fn(result) } }
