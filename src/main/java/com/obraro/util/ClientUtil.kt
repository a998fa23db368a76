/*
 * Answers which build flavor this is, as fixed results: isD60Flavor returns true and every other
 * is*Flavor function returns false. The two currency checks combine a flavor test with the player
 * currency read from KZApplication.getMainPageInfo().
 */
package com.obraro.util

import com.obraro.KZApplication

/**
 * The flavor test runs first, so while isU21Flavor returns false this returns false without
 * reading the main page info. The currency must equal "CNY" exactly.
 */
fun isU21FlavorCNY(): Boolean {
    return isU21Flavor() && KZApplication.getMainPageInfo().playerCurrency.equals("CNY")
}

/**
 * This reads the player currency before testing the flavor, so getMainPageInfo() is called on
 * every call. The result stays false while isU49Flavor returns false.
 */
fun isU49FlavorCNYKRW(): Boolean {
    val currencyCode = KZApplication.getMainPageInfo().playerCurrency
    return isU49Flavor() && (currencyCode == "CNY" || currencyCode == "KRW")
}

/**
 * The only flavor check that returns true; it matches the "d60" value that CrashAnalyticUtil sets
 * as build_flavor.
 */
fun isD60Flavor(): Boolean {
    return true
}

/**
 * Like each flavor check below, this is a constant false, so any branch gated on it is never taken
 * in this build.
 */
fun isKzFlavor(): Boolean {
    return false
}

fun isKz4Flavor(): Boolean {
    return false
}

fun isKz5Flavor(): Boolean {
    return false
}

fun isU42Flavor(): Boolean {
    return false
}

fun isU43Flavor(): Boolean {
    return false
}

fun isN19Flavor(): Boolean {
    return false
}

fun isN17Flavor(): Boolean {
    return false
}

fun isM39Flavor(): Boolean {
    return false
}

fun isO45Flavor(): Boolean {
    return false
}

fun isU50Flavor(): Boolean {
    return false
}

fun isB51Flavor(): Boolean {
    return false
}

fun isV31Flavor(): Boolean {
    return false
}

fun isU63Flavor(): Boolean {
    return false
}

fun isS18Flavor(): Boolean {
    return false
}

fun isD09Flavor(): Boolean {
    return false
}

fun isP22Flavor(): Boolean {
    return false
}

fun isG80Flavor(): Boolean {
    return false
}

fun isU35Flavor(): Boolean {
    return false
}

fun isU28Flavor(): Boolean {
    return false
}

fun isX12Flavor(): Boolean {
    return false
}

fun isG94Flavor(): Boolean {
    return false
}

fun isV35Flavor(): Boolean {
    return false
}

fun isG81Flavor(): Boolean {
    return false
}

fun isD58Flavor(): Boolean {
    return false
}

fun isD05Flavor(): Boolean {
    return false
}

fun isG95Flavor(): Boolean {
    return false
}

fun isU49Flavor(): Boolean {
    return false
}

fun isU74Flavor(): Boolean {
    return false
}

fun isR25Flavor(): Boolean {
    return false
}

fun isR36Flavor(): Boolean {
    return false
}

fun isU68Flavor(): Boolean {
    return false
}

fun isD06Flavor(): Boolean {
    return false
}

fun isR47Flavor(): Boolean {
    return false
}

fun isG89Flavor(): Boolean {
    return false
}

fun isQ13Flavor(): Boolean {
    return false
}

fun isU51Flavor(): Boolean {
    return false
}

fun isN13Flavor(): Boolean {
    return false
}

fun isS29Flavor(): Boolean {
    return false
}

fun isV40Flavor(): Boolean {
    return false
}

fun isD07Flavor(): Boolean {
    return false
}

fun isR50Flavor(): Boolean {
    return false
}

fun isG77Flavor(): Boolean {
    return false
}

fun isG69Flavor(): Boolean {
    return false
}

fun isU86Flavor(): Boolean {
    return false
}

fun isU21Flavor(): Boolean {
    return false
}

fun isG98Flavor(): Boolean {
    return false
}

fun isK53Flavor(): Boolean {
    return false
}

fun isV18Flavor(): Boolean {
    return false
}

fun isG83Flavor(): Boolean {
    return false
}

fun isG99Flavor(): Boolean {
    return false
}

fun isTesFlavor(): Boolean {
    return false
}

fun isN40Flavor(): Boolean {
    return false
}

fun isB54Flavor(): Boolean {
    return false
}

fun isI61Flavor(): Boolean {
    return false
}

fun isO49Flavor(): Boolean {
    return false
}

fun isG51Flavor(): Boolean {
    return false
}
