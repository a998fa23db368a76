/*
 * Computes week and month boundaries from the current time. Weeks run Monday to Sunday. The begin
 * methods shift today back by a day count derived from DAY_OF_WEEK, and the end methods add days
 * to the matching begin. Month methods set the year, month and day through getNowYear and
 * getNowMonth. Every result keeps the current time of day.
 */
package com.obraro.util

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtil {

    @JvmStatic
    fun getBeginDayOfLastWeek(): Calendar {
        val date = Date()
        val cal = Calendar.getInstance()//获取当前日期
        cal.time = date
        val dayWeek = cal.get(Calendar.DAY_OF_WEEK) //获取1-7
        // DAY_OF_WEEK gives 1 for Sunday, so Sunday is treated as 8 to stay in the week that ends
        // on that day. Example: on Wednesday (4) the shift is -5-4=-9, the Monday of the week
        // before. On Sunday the shift is -13, which is also last week's Monday.
        var day = dayWeek
        if (1 == dayWeek) {
            day += 7
        }
        cal.add(Calendar.DATE, -5 - day)

        return cal
    }

    @JvmStatic
    fun getEndDayOfLastWeek(): Calendar {
        val cal = Calendar.getInstance()//获取当前日期
        cal.time = getBeginDayOfLastWeek().time
        // Adding to DAY_OF_WEEK moves the date forward, so Monday plus 6 is Sunday.
        cal.add(Calendar.DAY_OF_WEEK, 6)
        return cal
    }

    @JvmStatic
    fun getBeginDayOfWeek(): Calendar {
        val date = Date()
        val cal = Calendar.getInstance()//获取当前日期
        cal.time = date
        val dayWeek = cal.get(Calendar.DAY_OF_WEEK) //获取1-7
        var day = dayWeek
        if (1 == dayWeek) {
            day += 7
        }
        // Wednesday (4) gives 2-4=-2, this week's Monday. Sunday gives 2-8=-6, the Monday six days
        // earlier.
        cal.add(Calendar.DATE, 2 - day)

        return cal
    }

    @JvmStatic
    fun getEndDayOfWeek(): Calendar {
        val cal = Calendar.getInstance()//获取当前日期
        cal.time = getBeginDayOfWeek().time
        cal.add(Calendar.DAY_OF_WEEK, 6)
        return cal
    }

        @JvmStatic
        fun getBeginDayOfTwoWeek(): Calendar {
            val date = Date()
            val cal = Calendar.getInstance()//获取当前日期
            cal.time = date
            val dayWeek = cal.get(Calendar.DAY_OF_WEEK) //获取1-7
            var day = dayWeek
            if (1 == dayWeek) {
                // Only Sunday differs from getBeginDayOfWeek: 2-15=-13 gives the Monday of the
                // previous week. Every other day gives this week's Monday.
                day += 14
            }
            cal.add(Calendar.DATE, 2 - day)

            return cal
        }

        @JvmStatic
        fun getEndDayOfTwoWeek(): Calendar {
            val cal = Calendar.getInstance()//获取当前日期
            cal.time = getBeginDayOfWeek().time
            // Starts from this week's Monday, so the result is the Saturday of the following week
            // (Monday plus 12).
            cal.add(Calendar.DAY_OF_WEEK, 12)
            return cal
        }

    @JvmStatic
    fun getBeginDayOfMonth(): Calendar {
        val cal = Calendar.getInstance()
        cal.set(getNowYear(), getNowMonth() - 1, 1)
        return cal
    }

    @JvmStatic
    fun getEndDayOfMonth(): Calendar {
        val cal = Calendar.getInstance()
        // Setting day 1 first makes getActualMaximum read the target month's length, for example
        // 28 or 29 for February, before the last day is set.
        cal.set(getNowYear(), getNowMonth() - 1, 1)
        val day = cal.getActualMaximum(Calendar.DATE)
        cal.set(getNowYear(), getNowMonth() - 1, day)
        return cal
    }

    @JvmStatic
    fun getBeginDayOfLastMonth(): Calendar {
        val cal = Calendar.getInstance()
        // In January the month index becomes -1, which the default lenient Calendar rolls to
        // December of the previous year.
        cal.set(getNowYear(), getNowMonth() - 2, 1)
        return cal
    }

    @JvmStatic
    fun getEndDayOfLastMonth(): Calendar {
        val cal = Calendar.getInstance()
        cal.set(getNowYear(), getNowMonth() - 2, 1)
        val day = cal.getActualMaximum(Calendar.DATE)
        cal.set(getNowYear(), getNowMonth() - 2, day)
        return cal
    }

    @JvmStatic
    fun getNowYear(): Int {
        val date = Date()
        val gc = Calendar.getInstance() as GregorianCalendar
        gc.time = date
        return gc.get(Calendar.YEAR)
    }

    @JvmStatic
    fun getNowMonth(): Int {
        val date = Date()
        val gc = Calendar.getInstance() as GregorianCalendar
        gc.time = date
        // Calendar.MONTH is zero-based, so 1 is added to return 1 to 12; the month methods
        // subtract it back.
        return gc.get(Calendar.MONTH) + 1
    }

    @JvmStatic
    fun toCalendar(date: Date?): Calendar {
        val cal = Calendar.getInstance()
        cal.time = date

        return cal
    }

    @JvmStatic
    fun toDate(calendar: Calendar): Date {
        return calendar.time
    }
}
