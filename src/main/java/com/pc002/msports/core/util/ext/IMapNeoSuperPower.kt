/*
 * Mutable map contract adding a putIfNotNull operation for implementers.
 */
package com.pc002.msports.core.util.ext

interface IMapNeoSuperPower<K, V> : MutableMap<K, V> {
    fun putIfNotNull(key: K, value: V): V?
}
