/*
 * Both public methods share one generator, so account names and passwords follow the same pattern,
 * drawn with SecureRandom.
 */
package com.obraro.util

import java.security.SecureRandom

/**
 * Random credentials for one-click registration: both start with a letter and hold at least one
 * digit.
 */
object PasswordUtil {
    private const val LETTERS = "abcdefghijkmnpqrstuvwxyz"
    private const val DIGITS = "23456789"
    private val random = SecureRandom()

    @JvmStatic
    fun getAccountName(length: Int): String = generate(length)

    @JvmStatic
    fun getAccountPassword(length: Int): String = generate(length)

    private fun generate(length: Int): String {
        // Lengths below 2 become 2, which leaves room for the leading letter and the final digit.
        // Example: length 8 gives a letter, six mixed characters and a digit.
        val size = length.coerceAtLeast(2)
        val chars = CharArray(size) { i ->
            when (i) {
                0 -> LETTERS[random.nextInt(LETTERS.length)]
                size - 1 -> DIGITS[random.nextInt(DIGITS.length)]
                else -> (LETTERS + DIGITS).let { it[random.nextInt(it.length)] }
            }
        }
        return String(chars)
    }
}
