/*
 * Holds the cache freshness window: 5 × 60 × 1000 = 300000 milliseconds.
 */
package com.pc002.msports.data.local.cache

object CacheConstant {
    const val CACHE_TIME = 5 * 60 * 1000 // 5 min

}
