/*
 * Extensions on String for display: looking up a key in the SDK's translation maps for the current
 * language, turning amount suffixes into multipliers, highlighting a search match, shortening
 * text, copying to the clipboard, and formatting odds and timestamps. Each function stands alone;
 * only translate reads shared state, OddsSdk.languageType and OddsSdk.appLanguage, at every call.
 */
package com.pc002.msports.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.util.Constants
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.LanguageType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

/**
 * The string itself is the key into the map for the current language and is also passed to
 * safeString as the second argument; any language not listed here uses the english map.
 */
fun String.translate(): String {
    return when (OddsSdk.languageType) {

        LanguageType.THAI -> safeString(OddsSdk.appLanguage?.thai?.get(this), this)

        LanguageType.INDO -> safeString(OddsSdk.appLanguage?.indo?.get(this), this)

        LanguageType.CHINA -> safeString(OddsSdk.appLanguage?.chinese?.get(this), this)

        LanguageType.INDIA -> safeString(OddsSdk.appLanguage?.india?.get(this), this)

        LanguageType.BANGLADESH -> safeString(
            OddsSdk.appLanguage?.bangladesh?.get(this),
            this
        )

        LanguageType.JAPANESE -> safeString(
            OddsSdk.appLanguage?.japanese?.get(this),
            this
        )

        LanguageType.KOREAN -> safeString(OddsSdk.appLanguage?.korea?.get(this), this)

        LanguageType.BRAZIL -> safeString(OddsSdk.appLanguage?.brazil?.get(this), this)

        LanguageType.VIETNAMESE -> safeString(
            OddsSdk.appLanguage?.vietnamese?.get(this),
            this
        )

        else -> safeString(OddsSdk.appLanguage?.english?.get(this), this)
    }
}

fun String.toBetValue(): Int {
    return when {
        // "K" is checked first, so a string holding both "K" and "MN" yields 1000; "5K" gives
        // 1000, "2MN" gives 1000000.
        this.contains("K") -> 1000
        this.contains("MN") -> 1000000
        else -> 1
    }
}

fun String.highlightText(query: String, resColor: Int): SpannableString {
    val spannableString = SpannableString(this)

    // An empty query is skipped because indexOf("") would return 0 and mark an empty span.
    if (query.isNotEmpty()) {
        // Only the first case-insensitive match is highlighted.
        val startIndex = this.indexOf(query, ignoreCase = true)
        if (startIndex >= 0) {
            val endIndex = startIndex + query.length
            val color = BackgroundColorSpan(resColor)
            spannableString.setSpan(color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableString
}

fun String.truncate(maxLength: Int, ellipsis: String = "…"): String {
    // The result keeps maxLength characters, ellipsis included: "abcdefghij".truncate(5) takes 4
    // characters plus "…", giving "abcd…".
    return if (this.length <= maxLength) this else this.take(maxLength - ellipsis.length) + ellipsis
}

fun String.copyTextToClipBoard(
    title: String,
    context: Context,
    onSuccess: (() -> Unit)? = null
) {

    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
    val clip = ClipData.newPlainText(title, this)
    clipboard.setPrimaryClip(clip)
    onSuccess?.invoke()
}

fun String.toOddFormat(): String {
    // Always two decimals, and any comma becomes a dot, so "1.5" becomes "1.50".
    return String.format(Constants.DEFAULT_LOCALE, "%.2f", this.toFloatOrNull().safeFloat()).replace(
        ",",
        "."
    )
}

fun String.toCalendar(): String {

    var calendar = GregorianCalendar.getInstance()

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    // Text that fails to parse returns unchanged; Z expects a numeric offset such as +0700.
    val date: Date? = try {
        sdf.parse(this)
    } catch (e: ParseException) {
        null
    } ?: return this

    calendar.time = date

    // Output is month/day and 24-hour time, separated by five spaces.
    return date?.format("MM/dd     HH:mm") ?: this

}
