/*
 * Base for cached data that records when it was created, in milliseconds.
 */
package com.pc002.msports.data.local.cache

open class BaseCacheData {
    var createdAt: Long = 0L

    fun applyCreatedAt() {
        createdAt = System.currentTimeMillis()
    }
}
