/*
 * Two freshness checks that return opposite results for the same data. Null or expired data gives
 * checkReloadTime false and checkShowLoading true.
 */
@file:JvmName("CacheConstantKt")

package com.pc002.msports.data.local.cache

fun BaseCacheData?.checkReloadTime() =
    if (this == null) {
        false
    } else {
        System.currentTimeMillis() - this.createdAt < CacheConstant.CACHE_TIME
    }


fun BaseCacheData?.checkShowLoading() =
    if (this == null) {
        true
    } else {
        System.currentTimeMillis() - this.createdAt >= CacheConstant.CACHE_TIME
    }
