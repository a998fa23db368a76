/*
 * Turns a Date into text showing the clock time of a target time zone. ofPattern sets the output
 * pattern, and convert shifts the instant by the offset difference before formatting it.
 */
package com.pc002.msports.core.util

import com.pc002.msports.core.util.ext.format
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneConverter(private var targetTimezone: TimeZone) : DateTimeConverterEvent {
    private var pattern = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Changes this instance in place and returns it, so the new pattern stays for all later
     * convert calls on it.
     */
    override fun ofPattern(pattern: String): TimeZoneConverter {
        this.pattern = pattern
        return this
    }

    override fun convert(date: Date?): String? {
        if (date == null) {
            return null
        }
        return try {
            // Convert time zone to targetTimezone
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Shifts by the raw-offset difference: with a UTC+8 device and a UTC target, 12:00
            // becomes 04:00. Raw offsets leave out daylight saving.
            val convertedDate = convertTimeZone(calendar).time

            // Return date in desired format
            convertedDate.format(pattern)
        } catch (ex: Exception) {
            // Any failure while converting or formatting is logged and yields null.
            ex.printStackTrace()
            null
        }
    }

    private fun convertTimeZone(calendar: Calendar): Calendar {
        val calendarTimeZone = calendar.timeZone
        calendar.add(
            Calendar.MILLISECOND,
            targetTimezone.rawOffset - calendarTimeZone.rawOffset
        )
        return calendar
    }
}
