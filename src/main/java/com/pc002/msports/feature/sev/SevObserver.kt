/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the lambda, so two wrappers
 * around the same function instance compare equal.
 */
package com.pc002.msports.feature.sev

import androidx.lifecycle.Observer

internal class SevObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is SevObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
