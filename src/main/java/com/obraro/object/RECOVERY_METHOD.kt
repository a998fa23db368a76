/*
 * The two channels, phone or email, used for account recovery.
 */
package com.obraro.`object`

enum class RECOVERY_METHOD { PHONE, EMAIL }
