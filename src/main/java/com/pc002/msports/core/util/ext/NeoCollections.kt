package com.pc002.msports.core.util.ext

/**
 * A null value leaves any existing entry for the key untouched; the given value is returned either
 * way.
 */
fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?): V? {
    if (value != null) {
        put(key, value)
    }
    return value
}

fun <K, V> MutableMap<K, V>.putAllIfNotNull(vararg pairs: Pair<K, V?>) {
    pairs.forEach {
        putIfNotNull(it.first, it.second)
    }
}

/**
 * Returns the index of first item matches predicate inside a list, or null if not found
 */
fun <T> List<T>.indexOrNull(predicate: (T) -> Boolean): Int? = try {
    // indexOfFirst gives -1 when nothing matches, mapped to null here.
    val index = indexOfFirst(predicate)
    if (index == -1) null else index
} catch (ex:Exception) {
    ex.printStackTrace()
    null
}
