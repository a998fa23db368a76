/*
 * Parses date strings with SimpleDateFormat and the default locale, then re-formats them. format
 * depends on parseToDate and turns any unparseable input into an empty string.
 */
package com.pc002.msports.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object NeoDateTimeConverter {
    fun parseToDate(date: String, inputPattern : String? = null) : Date?{
        return try {
            // A null or empty pattern falls back to the ISO-like pattern without a zone, e.g.
            // "2021-05-01T10:00:00".
            val usePattern = if(inputPattern == null || inputPattern.isEmpty()) "yyyy-MM-dd'T'HH:mm:ss" else inputPattern
            SimpleDateFormat(
                usePattern, Constants.DEFAULT_LOCALE
            ).parse(date)
        }catch (ex : Exception) {
            // Any parse failure yields null instead of throwing to the caller.
            null
        } ?: return null
    }

    fun format(date : String, targetPattern: String, inputPattern: String? = null): String {
        return try {
            val dateConverter = parseToDate(date, inputPattern)
            // A malformed targetPattern raises IllegalArgumentException, which this catch does not
            // handle.
            if(dateConverter == null) "" else SimpleDateFormat(targetPattern, Constants.DEFAULT_LOCALE)
                .format(dateConverter)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
