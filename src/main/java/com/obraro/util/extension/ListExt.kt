/*
 * Copies any collection into a new, mutable ArrayList.
 */
package com.obraro.util.extension

fun <T> Collection<T>.toArrayList() = ArrayList(this)
