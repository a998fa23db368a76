/*
 * Turns a Double into display text with two decimals, either through a shared grouped formatter or
 * through String.format with Constants.DEFAULT_LOCALE; for the IDR currency name, the compact form
 * also scales the value by thousands and appends a suffix.
 */
package com.pc002.msports.ext

import com.pc002.msports.core.util.Constants
import com.pc002.msports.model.CurrencyConvert
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

const val GROUPING_SEPARATOR = ','
const val DECIMAL_SEPARATOR = '.'

/**
 * Formats Double with two decimal places and thousands grouping.
 */
fun Double.format2Digits(): String = numberFormat2Digits.format(this)

/**
 * Fixes ',' and '.' as separators whatever DEFAULT_LOCALE uses, so 1234.5 formats as "1,234.50".
 */
val numberFormat2Digits: DecimalFormat = run {
        val symbols = DecimalFormatSymbols.getInstance(Constants.DEFAULT_LOCALE)
            .apply {
                groupingSeparator = GROUPING_SEPARATOR
                decimalSeparator = DECIMAL_SEPARATOR
            }
        val decimalPattern = "#,##0.00"
        DecimalFormat(decimalPattern, symbols)
    }

fun Double.formatNumber(currency: String, haveSeparator:Boolean = false): String {
    if (currency == CurrencyConvert.IDR.currentcyName) {
        val suffixes = listOf("", "K", "MN")
        var value = this
        var i = 0
        // Divides at most twice: 2,500,000 becomes 2.5 with "MN" and 2,500 becomes 2.5 with "K";
        // values under 1000, including negatives, keep an empty suffix.
        while ((value >= 1000 && i < suffixes.size - 1)) {
            value /= 1000
            i++
        }
        return if (haveSeparator)
            format2Digits()
        else
            "${String.format(Constants.DEFAULT_LOCALE, "%.2f", value)} ${suffixes[i]}"
    } else {
        return if (haveSeparator)
            format2Digits()
        else
            String.format(Constants.DEFAULT_LOCALE, "%.2f", this)
    }
}
