/*
 * Calendar-based date helpers, all working in the device's default time zone. getYesterday
 * delegates to getDaysAgo, which formats the date built by getDaysAgoDate.
 */
package com.pc002.msports.core.util

import com.pc002.msports.core.util.ext.format
import java.util.Calendar
import java.util.Date

object DateTimeHelper {
    /**
     * Two instants count as the same date when day, month and year match in the default zone,
     * whatever their times of day.
     */
    fun isSameDate(oneMillis: Long, twoMillis: Long): Boolean {
        val cal1 = getCalendarInstance(oneMillis)
        val cal2 = getCalendarInstance(twoMillis)
        return cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    private fun getCalendarInstance(timeInMillis: Long): Calendar {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        return cal
    }

    fun getYesterday(format: String): String = getDaysAgo(1, format)

    fun getDaysAgo(days: Int, format: String): String {
        return getDaysAgoDate(days).format(format)
    }

    fun getDaysAgoDate(days: Int): Date {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls across months and years, so subtracting one day from March 1 gives
        // the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        return calendar.time
    }
}
