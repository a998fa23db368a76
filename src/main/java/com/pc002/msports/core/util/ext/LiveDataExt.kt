/*
 * Extensions for LiveData that seed a value, skip writes equal to the current value, pass only
 * non-null values to observers, and emit Unit as a bare signal.
 */
package com.pc002.msports.core.util.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> {
    this.value = initialValue
    return this
}

fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    // Compares with equals, so a value equal to the current one never reaches observers.
    if (value != newValue) value = newValue
}

fun <T> MutableLiveData<T>.postValueIfNew(newValue: T) {
    if (value != newValue) postValue(newValue)
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, nonNullContent: (T & Any) -> Unit) =
    observe(owner) { if (it != null) nonNullContent(it) }

fun MutableLiveData<Unit>.postNothing() = postValue(Unit)

fun MutableLiveData<Unit>.setNothing() { value = Unit }
