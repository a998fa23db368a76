/*
 * Null-safe defaults, currency and money formatting, time zone key lookup and string-to-number
 * parsing. Money output always uses a comma for grouping and a dot for decimals, whatever the
 * device locale. The decimal count comes from OddsSdk.decimalPlaces or is fixed at two. The time
 * zone helpers convert between integer keys and zone names held in TimeZoneUtils.mapTimeZone.
 */
package com.pc002.msports.core.util.ext

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.pc002.msports.OddsSdk
import com.pc002.msports.common.TimeZoneUtils
import com.pc002.msports.core.util.Constants
import com.pc002.msports.data.remote.SUCCESS
import com.pc002.msports.ext.default
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.TimeZone

const val DECIMAL_SEPARATOR = '.'
const val GROUPING_SEPARATOR = ','
val numberFormat2Digits = DecimalFormat("#,##0.00", DecimalFormatSymbols(Constants.DEFAULT_LOCALE).apply {
    groupingSeparator = GROUPING_SEPARATOR
    decimalSeparator = DECIMAL_SEPARATOR
})

fun Long?.safeLong(defaultValue: Long = 0L): Long {
    return this ?: defaultValue
}

@JvmOverloads
fun Float?.safeFloat(defaultValue: Float = 0f): Float {
    return this ?: defaultValue
}

@JvmOverloads
fun Int?.safeInt(defaultValue: Int = 0): Int {
    return this ?: defaultValue
}

@JvmOverloads
fun Double?.safeDouble(defaultValue: Double = 0.0): Double {
    return this ?: defaultValue
}

@JvmOverloads
fun String?.safeString(defaultValue: String = "") = if (this.isNullOrEmpty()) defaultValue else this

@JvmOverloads
fun Boolean?.safeBoolean(defaultValue: Boolean = false): Boolean {
    return this ?: defaultValue
}

/**
 * In crypto mode the SDK symbol is appended; otherwise a yen sign is prefixed, so "100" gives
 * "¥100".
 */
fun String.jpCurrencySymbol() = if (OddsSdk.isCrypto) "$this${OddsSdk.currencySymbol}" else "¥$this"

fun String.currencySymbol() = "${OddsSdk.currencySymbol}$this"

fun String.htmlText(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun BigDecimal.formatMoney(): String {
    var decimalPlaces = OddsSdk.decimalPlaces
    // Places of 1 or less, and exactly 3, become 2. So 0 formats 1234.5 as "1,234.50", while 4
    // builds the pattern "#,##0.0000".
    if (decimalPlaces <= 1 || decimalPlaces == 3) decimalPlaces = 2
    val formatString = StringBuilder("#,##0.").apply {
        for (i in 0 until decimalPlaces) {
            this.append("0")
        }
    }.toString()
    val decimalFormat = DecimalFormat(formatString, DecimalFormatSymbols(Constants.DEFAULT_LOCALE).apply {
        groupingSeparator = GROUPING_SEPARATOR
        decimalSeparator = DECIMAL_SEPARATOR
    })
    return decimalFormat.format(this)
}

fun BigDecimal.formatStakeAmount(): String {
    return numberFormat2Digits.format(this)
}

fun BigDecimal.formatEstimatedAmount(): String {
    return numberFormat2Digits.format(this)
}

fun BigDecimal.formatBuyBackPrice(): String {
    // These two symbols always get two places; every other symbol follows formatMoney.
    return (if (OddsSdk.currencySymbol == "LTCUST" || OddsSdk.currencySymbol == "UST") numberFormat2Digits.format(this) else this.formatMoney())
}

fun <T> Array<Array<T>>.toListOfList(): List<List<T>> {
    return this.map { listOf(*it) }
}

fun Int.format2Digit(): String {
    // Pads by string length, so 7 becomes "07" but -5 stays "-5".
    return if (this.toString().length == 1) "0$this" else this.toString()
}

fun Float.toNumberString(): String {
    val floatToPositiveInt = this.toInt()
    // 3.0f gives "3" and 3.5f gives "3.5". Values beyond the Int range differ from their
    // truncation, so they keep toString.
    return if (this != floatToPositiveInt.toFloat()) this.toString() else floatToPositiveInt.toString()
}

fun Double.toNumberString(): String {
    val floatToPositiveInt = this.toInt()
    return if (this != floatToPositiveInt.toDouble()) this.toString() else floatToPositiveInt.toString()
}

fun getKeyOrValue(map: Map<Int, String>, param: Any, needFormat: Boolean? = true): Any {
    when (param) {
        is Int -> {
            // An Int key looks up its zone name, which is passed through default with "GMT+08:00".
            // With needFormat false the name comes back as is; otherwise TimeZone supplies its
            // short standard-time display name.
            return map.entries.find { it.key == param }?.value.default("GMT+08:00").run { if (needFormat == false) this@run else TimeZone.getTimeZone(this@run).getDisplayName(false, TimeZone.SHORT) }
        }
        else -> {
            // A param that is not an Int must be a String, or this cast throws.
            param as String
            if (map.any { it.value.equals(param, true) }) {
                return map.entries.find { it.value.equals(param, true) }?.key.safeInt()
            } else if (map.any { TimeZoneUtils.isSameTimeZone(it.value, param) }) {
                return map.entries.find { TimeZoneUtils.isSameTimeZone(it.value, param) }?.key.safeInt()
            }
        }
    }
    // Reached only when no string matches, because the Int branch always returns.
    return 29
}

fun Any.toKeyOrValueTimeZone(needFormat: Boolean? = true): Any {
    return getKeyOrValue(TimeZoneUtils.mapTimeZone, this, needFormat)
}

fun Int?.isApiSuccess(): Boolean {
    return this != null && this == SUCCESS
}

fun String.parseToDouble(): Double {
    return try {
        // Commas are stripped first, so "1,234.5" parses to 1234.5; anything unparsable yields
        // 0.0.
        return this.replace(",", "").toDouble()
    } catch (ex: Exception) {
        0.0
    }
}

fun BigDecimal.formatToCustomDigits(decimalPlaces: Int): String {
    // Places are capped at 4, so 6 formats 2.5 as "2.5000"; Locale.ENGLISH fixes the separators.
    return String.format(Locale.ENGLISH, "%,.${decimalPlaces.coerceAtMost(4)}f", this)
}
