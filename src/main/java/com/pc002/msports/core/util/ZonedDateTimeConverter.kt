/*
 * Parses date-time strings into ZonedDateTime, either as ISO text or with a given pattern. Parse
 * failures are logged and return null. The zone variant reuses the ISO parse.
 */
package com.pc002.msports.core.util

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeConverter{
    fun convert(dateTime: String): ZonedDateTime? {
        return try {
            // ISO_DATE_TIME needs an offset or zone, e.g. "2021-05-01T10:00:00+08:00"; text
            // without one fails and returns null.
            ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun convert(dateTime: String, pattern: String): ZonedDateTime? {
        return try {
            ZonedDateTime.parse(dateTime, DateTimeFormatter.ofPattern(pattern))
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun convert(dateTime: String, targetZoneId: ZoneId): ZonedDateTime? {
        // Keeps the instant and changes the zone: 10:00+08:00 moved to UTC reads 02:00Z.
        return convert(dateTime)?.withZoneSameInstant(targetZoneId)
    }
}
