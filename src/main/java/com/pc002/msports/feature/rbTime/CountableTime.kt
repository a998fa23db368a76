package com.pc002.msports.feature.rbTime

/** A running match clock read from the rbTime text. */
data class CountableTime(
    val minute: Int = 0,
    val second: Int = 0,
)
