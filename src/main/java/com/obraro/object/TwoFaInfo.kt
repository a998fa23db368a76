/*
 * Holds an optional two-factor code and whether verification is needed; the code defaults to null
 * and verification to false.
 */
package com.obraro.`object`

data class TwoFaInfo(
    val twoFaCode: String? = null,
    val needVerify2FA: Boolean = false,
)
