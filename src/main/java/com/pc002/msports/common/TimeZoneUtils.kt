/*
 * Compares time zones by raw UTC offset and holds a lookup from integer codes to fixed GMT offset
 * IDs, whose values can be passed to the comparison.
 */
package com.pc002.msports.common

import java.util.TimeZone

object TimeZoneUtils {

    /**
     * Only raw offsets are compared, so daylight saving is ignored, and an ID that TimeZone cannot
     * parse falls back to GMT and matches GMT+0.
     */
    fun isSameTimeZone(timeZone1: String, timeZone2: String): Boolean =
        TimeZone.getTimeZone(timeZone1).rawOffset == TimeZone.getTimeZone(timeZone2).rawOffset

    val mapTimeZone = mapOf(
        1 to "GMT-12",
        2 to "GMT-11",
        3 to "GMT-10",
        5 to "GMT-9",
        6 to "GMT-8",
        7 to "GMT-7",
        8 to "GMT-6",
        9 to "GMT-5",
        11 to "GMT-4",
        13 to "GMT-3",
        14 to "GMT-2",
        15 to "GMT-1",
        17 to "GMT+1",
        18 to "GMT+2",
        19 to "GMT+3",
        21 to "GMT+4",
        23 to "GMT+5",
        26 to "GMT+6",
        28 to "GMT+7",
        29 to "GMT+8",
        32 to "GMT+9",
        34 to "GMT+10",
        36 to "GMT+11",
        37 to "GMT+12",
        38 to "GMT+0",
    )
}
