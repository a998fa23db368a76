/*
 * Zero checks ignore scale; zero VIP values display as a dash.
 */
package com.obraro.util.extension

import java.math.BigDecimal
import java.text.DecimalFormat

fun BigDecimal.isZero(): Boolean = this.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.formatVipValue(df: DecimalFormat): String {
    return (if (this.isZero()) "-" else null) ?: df.format(this)
}

fun String.formatDecimal(): String {
    // For example, "1.500" becomes "1.5"; non-numeric text returns unchanged.
    return this.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this
}
