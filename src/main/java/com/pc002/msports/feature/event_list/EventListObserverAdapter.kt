/*
 * Adapts a plain function into a LiveData Observer that forwards each value, while exposing the
 * function through FunctionAdapter for identity comparisons.
 */
package com.pc002.msports.feature.event_list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class EventListObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two observer adapters are equal when they wrap the same function.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * Hashes the wrapped function so hash codes agree with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) {
        function(value)
    }
}
