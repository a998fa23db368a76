/*
 * Describes one quarter; the defaults allow an instance to be built with only quarter 1.
 */
package com.pc002.msports.model

data class QuarterModel(
    val quarterNumber: Int = 1,
    val formattedQuarter: String = "",
    val year: String = "",
    val startDate: String = "",
    val endDate: String = ""
)
