package com.pc002.msports.feature.outright

import androidx.lifecycle.Observer

private class OutRightObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is OutRightObserver<*> && function == other.function

    /**
     * Hashes the wrapped function so that equal observers also have equal hash codes.
     */
    override fun hashCode(): Int = function.hashCode()
}
