/*
 * Null-to-default helpers: each one returns its receiver or argument when it is not null, and
 * otherwise an empty value, zero, false, true or a given default.
 */
package com.obraro.util.extension

import java.math.BigDecimal

fun String?.defaultEmpty(): String = this ?: ""
fun <T> List<T>?.defaultEmpty(): List<T> = this ?: emptyList()
/**
 * On null this returns a new ArrayList, so callers can add to the result.
 */
fun <T> ArrayList<T>?.defaultEmpty(): ArrayList<T> = this ?: ArrayList()
fun <K, V> Map<K, V>?.defaultEmpty(): Map<K, V> = this ?: emptyMap()

fun Int?.defaultZero(): Int = this ?: 0
fun Long?.defaultZero(): Long = this ?: 0L
fun Double?.defaultZero(): Double = this ?: 0.0
fun Float?.defaultZero(): Float = this ?: 0f
fun BigDecimal?.defaultZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Boolean?.defaultFalse(): Boolean = this ?: false
fun Boolean?.defaultTrue(): Boolean = this ?: true

/**
 * default and the infix default_ behave the same; default_ lets a call read as "x default_ y".
 */
fun <T> T?.default(value: T): T = this ?: value
infix fun <T> T?.default_(value: T): T = this ?: value

/**
 * The top-level forms take the value as an argument, for callers that cannot use receiver syntax.
 * Each group shares one JVM name, and overloads are told apart by parameter type.
 */
@JvmName("defaultEmptyOf") fun defaultEmpty(value: String?): String = value.defaultEmpty()
@JvmName("defaultEmptyOf") fun <T> defaultEmpty(value: List<T>?): List<T> = value.defaultEmpty()
@JvmName("defaultEmptyOf") fun <T> defaultEmpty(value: ArrayList<T>?): ArrayList<T> = value.defaultEmpty()
@JvmName("defaultZeroOf") fun defaultZero(value: Int?): Int = value.defaultZero()
@JvmName("defaultZeroOf") fun defaultZero(value: Long?): Long = value.defaultZero()
@JvmName("defaultZeroOf") fun defaultZero(value: Double?): Double = value.defaultZero()
@JvmName("defaultZeroOf") fun defaultZero(value: Float?): Float = value.defaultZero()
@JvmName("defaultZeroOf") fun defaultZero(value: BigDecimal?): BigDecimal = value.defaultZero()
@JvmName("defaultFalseOf") fun defaultFalse(value: Boolean?): Boolean = value.defaultFalse()
@JvmName("defaultOf") fun <T> default_(value: T?, default: T): T = value ?: default
