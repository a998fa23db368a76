/*
 * Calendar helpers that pin a Calendar to day bounds, list recent days and build quarter ranges;
 * getHistoryQuarters steps back quarter by quarter and asks getDateInQuarter for each one's
 * formatted start and end.
 */
package com.pc002.msports.core.util.ext

import com.pc002.msports.core.util.Constants
import com.pc002.msports.model.QuarterModel
import java.util.Calendar
import java.util.Date

/**
 * Mutates the receiver to 00:00:00.000 of its own day, so the caller's Calendar changes too.
 */
fun Calendar.setStartTime(): Date {
    apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return time
}

/**
 * Also mutates the receiver; milliseconds are set to 0, so the last 999 ms of the day fall after
 * the returned Date.
 */
fun Calendar.setEndTime(): Date {
    apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 0)
    }
    return time
}

fun getLatestDays(
    days: Int
): List<Calendar> {
    val list = mutableListOf<Calendar>()
    val today = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    for (i in 0 until days) {
        // Cloning keeps the entries independent; entry i is today minus i days at the current time
        // of day, and days <= 0 yields an empty list.
        val day = today.clone() as Calendar
        day.add(Calendar.DATE, -i)
        list.add(day)
    }
    return list
}

fun getDateInQuarter(
    year: Int = Calendar.getInstance().get(Calendar.YEAR),
    quarterNumber: Int,
    pattern: String
): QuarterModel {

    val date = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    date.set(Calendar.YEAR, year)

    // Quarter 2 gives zero-based month 3 (April); the end goes to June 1, then plus a month to
    // July 1, then minus a day to June 30, so month length never matters.
    val month = (quarterNumber - 1) * 3
    date.set(year, month, 1)
    val startMonth = date.clone() as Calendar
    date.set(year, month + 2, 1)
    date.add(Calendar.MONTH, 1)
    date.add(Calendar.DATE, -1)
    val endMonth = date.clone() as Calendar

    val currentYear = date.get(Calendar.YEAR).toString()
    val startDate = startMonth.time.format(pattern)
    val endDate = endMonth.time.format(pattern)

    return QuarterModel(
        quarterNumber = quarterNumber,
        year = currentYear,
        startDate = startDate,
        endDate = endDate
    )
}

fun getHistoryQuarters(currentQuarter: Int): List<QuarterModel> {

    val list = mutableListOf<QuarterModel>()

    val date = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    // Starting on day 1 of the quarter's first month, each minus-three-month step lands on the
    // previous quarter; currentQuarter 1 yields this year's Q1, then last year's Q4, Q3 and Q2.
    date.set(Calendar.MONTH, (currentQuarter - 1) * 3)
    date.set(Calendar.DATE, 1)

    for (i in 1..4) {
        val quarter = date.get(Calendar.MONTH) / 3 + 1
        val quarterDate = getDateInQuarter(date.get(Calendar.YEAR), quarter, "yyyy-MM-dd")
        val model = QuarterModel(
            quarterNumber = quarter,
            formattedQuarter = "",
            year = date.get(Calendar.YEAR).toString(),
            startDate = quarterDate.startDate,
            endDate = quarterDate.endDate
        )
        list.add(model)
        date.add(Calendar.MONTH, -3)
    }

    return list
}

fun getCurrentQuarter(): Pair<Int, String> {
    val c = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    return when (c.get(Calendar.MONTH)) {
        Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH -> 1 to c.get(Calendar.YEAR).toString()
        Calendar.APRIL, Calendar.MAY, Calendar.JUNE -> 2 to c.get(Calendar.YEAR).toString()
        Calendar.JULY, Calendar.AUGUST, Calendar.SEPTEMBER -> 3 to c.get(Calendar.YEAR).toString()
        Calendar.OCTOBER, Calendar.NOVEMBER, Calendar.DECEMBER -> 4 to c.get(Calendar.YEAR)
            .toString()
        else -> {
            throw IllegalStateException("Invalid month")
        }
    }
}
