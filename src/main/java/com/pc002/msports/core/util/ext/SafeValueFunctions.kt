package com.pc002.msports.core.util.ext

/** Plain-call forms of the safe* extensions, for callers that pass the value as an argument. */
fun safeString(value: Any?, defaultValue: String = ""): String = value?.toString().safeString(defaultValue)

fun safeInt(value: Any?, defaultValue: Int = 0): Int = when (value) {
    is Number -> value.toInt()
    is String -> value.trim().toIntOrNull() ?: defaultValue
    else -> defaultValue
}
