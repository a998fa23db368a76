package com.pc002.msports.core.util.result

/**
 * State of a one-shot load: Loading(true/false) around the call, then Success or Failure.
 */
sealed class DataState<out T> {
    data class Loading(val isLoading: Boolean) : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()
    data class Failure(val throwable: Throwable) : DataState<Nothing>()
}
