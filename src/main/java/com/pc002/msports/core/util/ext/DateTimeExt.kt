package com.pc002.msports.core.util.ext

import android.text.format.DateUtils
import com.pc002.msports.core.util.Constants
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.translate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//DateFormat
const val NEO_SERVER_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * Fixed offset with no daylight saving; server strings are read in this zone.
 */
const val NEO_SERVER_TIME_ZONE = "GMT+08:00"
/**
 * Filled with a signed offset such as "+8" from getDeviceGMT, giving "GMT+8".
 */
const val NEO_TIME_ZONE_FORMAT = "GMT%s"

/**
 * Two-digit year through milliseconds, 15 digits, not seconds since the epoch.
 */
const val NEO_TIME_STAMP_NOT_UNIX_FORMAT = "yyMMddHHmmssSSS"

const val NEO_YEAR_MONTH_DAY_HOUR_MIN: String = "yyyy-MM-dd HH:mm"
const val NEO_HOUR_MIN: String = "HH:mm"
const val NEO_HOUR_MIN_SECOND: String = "HH:mm:ss"
const val NEO_NORMAL_FORMAT: String = "MM/dd/yyyy"
const val NEO_NORMAL_FORMAT_DATE: String = "dd/MM/yyyy"
const val NEO_YEAR_MONTH_DAY: String = "yyyy-MM-dd"
const val NEO_SPLASH_FORMAT_FULL: String = "yyyy/MM/dd HH:mm:ss"
const val NEO_SPLASH_FULL_NO_SECOND: String = "yyyy/MM/dd HH:mm"
const val NEO_HOUR_MIN_SECOND_DAY_MONTH_YEAR: String = "HH:mm:ss dd/MM/yyyy"
const val NEO_DAY_MONTH_YEAR_HOUR_MIN: String = "dd/MM/yyyy HH:mm"
const val NEO_DAY_MONTH_YEAR_HOUR_MIN_SECOND: String = "dd/MM/yyyy HH:mm:ss"
const val NEO_YEAR_MONTH_DAY_HOUR_MIN_SECOND: String = "yyyy-MM-dd HH:mm:ss"
const val DISPLAY_YEAR_MONTH_FORMAT = "yyyy/MM"
const val DISPLAY_DATE_FORMAT = "dd/MM"
const val DISPLAY_MONTH_DATE_HOUR_MIN_FORMAT = "MM/dd HH:mm"
const val DISPLAY_MONTH_DAY_HOUR_MINUTE = "MM-dd HH:mm"
const val DISPLAY_DATE_FORMAT_CHINESE = "MM/dd"
const val DISPLAY_DATE_MONTH_HOUR_MIN_FORMAT = "dd/MM HH:mm"
const val DISPLAY_DATE_MONTH_HOUR_MIN_DASH_FORMAT = "dd-MM HH:mm"
/**
 * Day number of the week: 1 is Monday, 7 is Sunday.
 */
const val DAY_OF_WEEK = "u"
const val DISPLAY_DAY_OF_WEEK_FORMAT = "(EEE)"
const val DISPLAY_DATE_WITH_DAY_OF_WEEK_FORMAT = "MM/dd(EEE)"
const val NEO_YEAR_MONTH_DAY_HOURS_AND_DAY_OF_WEEK = "dd/MM/yyyy HH:mm (EEE)"
const val DISPLAY_DATE_DAY_MONTH_WITH_3_LETTER_PATTERN = "dd MMM"
const val DISPLAY_DATE_DAY_MONTH_WITH_3_LETTER_PATTERN_CHINESE = "MMM dd"


/**
 * Rebuilt on every access so the labels follow the current translation. They are quoted so that
 * their letters aren't read as pattern fields.
 */
val NEO_YEAR_MONTH_CN: String
    get() = "yyyy'${translate("app_year_text")}'MM'${translate("app_month_text")}'"

val NEO_MONTH_DAY_CN_UNPADDED: String
    get() = "M'${translate("app_month_text")}'d'${translate("app_date_text")}'"

val NEO_MONTH_DAY_HOUR_MIN_CN: String
    get() = "MM'${translate("app_month_text")}'dd'${translate("app_date_text")}' HH:mm"

val NEO_MONTH_DAY_CN: String
    get() = "MM'${translate("app_month_text")}'dd'${translate("app_date_text")}'"

val YEAR_MONTH_DAY_HOUR_MIN_CN: String
    get() = "yyyy'${translate("app_year_text")}'MM'${translate("app_month_text")}'dd'${translate("app_date_text")}' HH:mm '${translate("app_timeClose_text")}'"

/**
 * Get the adjacent day to current date
 */
fun Date.nextDate(): Date {
    val calendar = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    calendar.time = this
    // Rolls over month and year ends and keeps the wall-clock time.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    return calendar.time
}

/**
 * Get the previous day of current date
 */
fun Date.previousDate(): Date {
    val calendar = Calendar.getInstance(Constants.DEFAULT_LOCALE)
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    return calendar.time
}

/**
 * Formatting date without having to create new instance of SimpleDateFormat
 * @param pattern the format you want to apply
 * @param locale the specific country locale, use [Constants.DEFAULT_LOCALE] as default
 * @return the formatted date string
 */
fun Date.format(pattern: String, locale: Locale = Constants.DEFAULT_LOCALE): String {
    // Returns an empty string for an invalid pattern instead of throwing.
    return try {
        SimpleDateFormat(pattern, locale).format(this)!!
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Checking if two dates is the same year and day or not
 * @param other The date we gonna use to compare with
 * @return the boolean value if two dates is the same
 */
fun Date.isSameDay(other: Date): Boolean {
    // Compared in the device's default time zone, so instants near midnight may match here but not
    // in another zone.
    val calendar = Calendar.getInstance()

    calendar.time = this
    val thisYear = calendar[Calendar.YEAR]
    val thisDay = calendar[Calendar.DAY_OF_YEAR]

    calendar.time = other
    val otherYear = calendar[Calendar.YEAR]
    val otherDay = calendar[Calendar.DAY_OF_YEAR]

    return thisYear == otherYear && thisDay == otherDay
}

/**
 * Parses the string as a time in the server time zone ([NEO_SERVER_TIME_ZONE])
 * and formats it in the device time zone
 * @return A formatted date string we want to build
 */
fun String.formatDateTimeToLocal(inputFormat: String, outputFormat: String): String {
    this.replace("T", " ")

    val datetimeStr = this
    val inputFormatter = SimpleDateFormat(inputFormat, Constants.DEFAULT_LOCALE)
    // Input is read as GMT+08:00 whatever the device zone. For example, "10:00" shows as "03:00"
    // on a GMT+1 device.
    inputFormatter.timeZone = TimeZone.getTimeZone(NEO_SERVER_TIME_ZONE)

    return try {
        val formattedDate: Date = inputFormatter.parse(datetimeStr)

        val outputFormatter: SimpleDateFormat =
            SimpleDateFormat(outputFormat, Constants.DEFAULT_LOCALE).apply {
                timeZone = Calendar.getInstance().timeZone
            }

        outputFormatter.format(formattedDate)
    } catch (e: Exception) {
        "Error time parsing!"
    }
}

/**
 * @depecrated: don't use this anymore
 * Reformats the string from one pattern to another without any time zone conversion
 * @param inputFormat insert the input pattern you input
 * @param outputFormat insert the output pattern you want to return
 * @return A formatted date string we want to build
 */
@Deprecated("")
fun String.formatDateTimeToLocalWithoutTimezone(
    inputFormat: String,
    outputFormat: String,
): String {
    this.replace("T", " ")

    val dateTimeStr = this
    // Parsed and formatted in the same device zone, so the wall-clock digits are kept unchanged.
    val inputFormatter = SimpleDateFormat(inputFormat, Constants.DEFAULT_LOCALE)

    return try {
        val formattedDate: Date = inputFormatter.parse(dateTimeStr)
        val outputFormatter: SimpleDateFormat = SimpleDateFormat(outputFormat, Constants.DEFAULT_LOCALE)
        outputFormatter.format(formattedDate)
    } catch (e: Exception) {
        "Error time parsing!"
    }
}

/**
 * Get the offset time of device in hours
 * @return the signed offset string, e.g. "+8" or "-5"
 */
fun getDeviceGMT(): String {
    // Integer division truncates toward zero, e.g. +5:30 -> 5 and -3:30 -> -3. The offset at the
    // current instant includes daylight saving.
    val timezone = TimeZone.getDefault().getOffset(Calendar.getInstance().timeInMillis) / 3600000
    return String.format("%+d", timezone)
}

/**
 * If the Date is greater than the current date
 */
fun Date.isNextDate(): Boolean {
    // True only for instants after now that are not today, i.e. tomorrow or later.
    return !DateUtils.isToday(this.time) && this.time > Calendar.getInstance().time.time
}

/**
 * Parse a string with specific pattern to a Date instance
 * @param pattern the date pattern, if your string is date
 * @return a [Date] instance, converted from your string based on pattern
 */
fun String.parse(pattern: String = NEO_YEAR_MONTH_DAY): Date? {
    // Returns null for unparseable input. The parse is lenient, uses the device zone and ignores
    // trailing text.
    val dateFormatter = SimpleDateFormat(pattern, Constants.DEFAULT_LOCALE)
    return try {
        dateFormatter.parse(this)
    } catch (e: Exception) {
        null
    }
}
