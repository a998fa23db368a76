/*
 * Builds the sport-specific RBTimeCounter and parses a live-time string into minutes and seconds
 * for a given period. getRBTimeCounter picks the counter class from sportId alone.
 * getCountableTimeFromString normalizes the clock text, strips the period's English and Chinese
 * markers and splits the rest on colons. The JvmName annotation exposes these top-level functions
 * to Java under the RBTimeKt class.
 */
@file:JvmName("RBTimeKt")

package com.pc002.msports.feature.rbTime

import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.data.remote.model.SportType

/**
 * market and bestOfN are passed only to OtherSportCounter, while the soccer and basketball
 * counters receive just the display format, event time, live time and status.
 */
fun getRBTimeCounter(
    sportId: Int,
    rbTime: String?,
    rbTimeStatus: RBTimeStatus?,
    eventTime: String?,
    displayTimeFormat: String,
    isSev: Boolean,
    market: Int,
    bestOfN: String? = null
): RBTimeCounter {
    // Any sportId other than soccer or basketball, including an unrecognized one, falls through to
    // OtherSportCounter.
    return if (sportId == SportType.SOCCER.sportId) {
        FootballCounter(
            displayTimeFormat = displayTimeFormat,
            eventTime = eventTime,
            rbTime = rbTime,
            rbTimeStatus = rbTimeStatus
        )
    } else if (sportId == SportType.BASKETBALL.sportId) {
        BasketBallCounter(
            displayTimeFormat = displayTimeFormat,
            eventTime = eventTime,
            rbTime = rbTime,
            rbTimeStatus = rbTimeStatus
        )
    } else OtherSportCounter(
        displayTimeFormat = displayTimeFormat,
        eventTime = eventTime,
        rbTime = rbTime,
        rbTimeStatus = rbTimeStatus,
        bestOfN = bestOfN,
        market = market
    )
}

fun getCountableTimeFromString(rbTime: String, rbTimeType: RBTimeType): CountableTime {
    // Normalizes a quote-style clock such as 12' 34" to 12:34 before splitting, and strings
    // without an apostrophe followed by a space are used unchanged.
    val convertedRBTime = if (rbTime.contains("' ")) {
        rbTime.replace("' ", ":")
            .replace("\"", "")
    } else rbTime
    when (rbTimeType) {
        RBTimeType.SOCCER_FIRST_HALF -> {
            // Every period branch follows this pattern: for "1H 23:45" removing "1H" leaves "
            // 23:45", which splits into " 23" and "45" and gives minute 23 and second 45 after
            // trimming.
            val time = convertedRBTime
                .replace(RBTimeType.SOCCER_FIRST_HALF.engValue, "")
                .replace(RBTimeType.SOCCER_FIRST_HALF.chsValue, "")
                .split(":")
            // Only a missing part goes through getOrNull and safeInt, so a non-numeric part such
            // as "xx" makes toInt throw NumberFormatException.
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.SOCCER_SECOND_HALF -> {
            val time = convertedRBTime
                .replace(RBTimeType.SOCCER_SECOND_HALF.engValue, "")
                .replace(RBTimeType.SOCCER_SECOND_HALF.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.BASKETBALL_Q1 -> {
            val time = convertedRBTime
                .replace(RBTimeType.BASKETBALL_Q1.engValue, "")
                .replace(RBTimeType.BASKETBALL_Q1.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.BASKETBALL_Q2 -> {
            val time = convertedRBTime
                .replace(RBTimeType.BASKETBALL_Q2.engValue, "")
                .replace(RBTimeType.BASKETBALL_Q2.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.BASKETBALL_Q3 -> {
            val time = convertedRBTime
                .replace(RBTimeType.BASKETBALL_Q3.engValue, "")
                .replace(RBTimeType.BASKETBALL_Q3.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.BASKETBALL_Q4 -> {
            val time = convertedRBTime
                .replace(RBTimeType.BASKETBALL_Q4.engValue, "")
                .replace(RBTimeType.BASKETBALL_Q4.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        RBTimeType.OVERTIME -> {
            val time = convertedRBTime
                .replace(RBTimeType.OVERTIME.engValue, "")
                .replace(RBTimeType.OVERTIME.chsValue, "")
                .split(":")
            return CountableTime(
                minute = time.getOrNull(0)?.trim()?.toInt().safeInt(),
                second = time.getOrNull(1)?.trim()?.toInt().safeInt()
            )
        }

        else -> {
            // Types without a running clock, such as HT_BREAK, FULL_TIME, NOT_LIVE and DEFAULT,
            // return a CountableTime built from its default arguments.
            return CountableTime()
        }
    }
}
