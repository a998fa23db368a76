package com.pc002.msports.ext

import java.math.BigDecimal
import java.util.Date

/** The receiver, or value when it is null. */
infix fun <T> T?.default(value: T): T = this ?: value

/** Same as default; kept for the callers that use this name. */
infix fun <T> T?.default_(value: T): T = this ?: value

fun String?.defaultEmpty(): String = this ?: ""

fun <T> List<T>?.defaultEmpty(): List<T> = this ?: emptyList()

@JvmName("defaultEmptyMutable")
fun <T> MutableList<T>?.defaultEmpty(): MutableList<T> = this ?: mutableListOf()

fun <K, V> Map<K, V>?.defaultEmpty(): Map<K, V> = this ?: emptyMap()

fun Int?.defaultZero(): Int = this ?: 0

fun Long?.defaultZero(): Long = this ?: 0L

fun Double?.defaultZero(): Double = this ?: 0.0

fun Float?.defaultZero(): Float = this ?: 0f

fun BigDecimal?.defaultZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Boolean?.defaultFalse(): Boolean = this ?: false

fun Boolean?.defaultTrue(): Boolean = this ?: true

/** The receiver, or now when it is null. */
fun Date?.defaultToday(): Date = this ?: Date()

/** "0" for a null or empty string. */
fun String?.defaultZeroIfEmpty(): String = if (isNullOrEmpty()) "0" else this

/** True for the virtual sport ids listed in VSMarket. */
fun Int?.supportVirtualSport(): Boolean = this != null && VSMarket.supportVirtualSport(this)
