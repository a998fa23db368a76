/*
 * Builds the football live clock text, counting up. The elapsed match time is parsed from rbTime
 * once, when the object is built, and the seconds since timeStamp are added. Each makeCount call
 * on a running match then adds one second, so it is meant to be called once per second on the same
 * instance. Matches that have not started show the formatted event time, and breaks show only
 * their phase text.
 */
package com.pc002.msports.feature.rbTime

import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.ext.defaultEmpty

class FootballCounter(
    private val displayTimeFormat: String,
    override var eventTime: String?,
    override var rbTime: String?,
    override var rbTimeStatus: RBTimeStatus?,
    override var timeStamp: Long = System.currentTimeMillis(),
) :
    RBTimeCounter {

    private val rbTimeType = findRBTimeTypeByValue(safeString(rbTime))

    private val countableTime =
        getCountableTimeFromString(safeString(rbTime), rbTimeType)

    /**
     * Unlike the basketball clock, the elapsed time is added, e.g. a 45:00 clock stamped 10 s ago
     * gives 2700 + 10 = 2710.
     */
    private var totalSeconds =
        (countableTime.minute * 60) + countableTime.second + ((System.currentTimeMillis() - timeStamp) / 1000)

    override fun makeCount(): String {
        val defaultValue = RBTimeType.DEFAULT.translateText
        return if (rbTime.isNullOrEmpty()
            || rbTimeType == RBTimeType.NOT_LIVE
            || rbTimeStatus == RBTimeStatus.STARTED_NOT_COUNTDOWN
        ) {
            NeoDateTimeConverter.format(eventTime.defaultEmpty(), displayTimeFormat)
        } else {
            // Half-time and full-time show only the phase label.
            if (rbTimeType == RBTimeType.HT_BREAK || rbTimeType == RBTimeType.FULL_TIME) {
                findRBTimeTypeByValue(safeString(rbTime)).translateText
            } else {
                if ((rbTimeStatus == RBTimeStatus.ON_GOING
                            || rbTimeStatus == RBTimeStatus.MATCH_PAUSED
                            || rbTimeStatus == RBTimeStatus.NOT_APPLICABLE)
                ) {
                    // There is no upper bound, and a paused match keeps its value unchanged.
                    if (rbTimeStatus != RBTimeStatus.MATCH_PAUSED) {
                        totalSeconds++
                    }
                    val minutes = (totalSeconds / 60)
                    val seconds = ((totalSeconds) - minutes * 60)
                    var minutesString = minutes.toString()
                    var secondsString = seconds.toString()
                    // Padding only lifts single digits to two, so 6000 seconds shows as "100:00".
                    if (minutesString.length == 1) minutesString = "0$minutesString"
                    if (secondsString.length == 1) secondsString = "0$secondsString"

                    // Only the two halves and overtime get a clock, and any other live type shows
                    // the event time.
                    when (rbTimeType) {
                        RBTimeType.SOCCER_FIRST_HALF -> "${RBTimeType.SOCCER_FIRST_HALF.translateText} $minutesString:$secondsString"
                        RBTimeType.SOCCER_SECOND_HALF -> "${RBTimeType.SOCCER_SECOND_HALF.translateText} $minutesString:$secondsString"
                        RBTimeType.OVERTIME -> "${RBTimeType.OVERTIME.translateText} $minutesString:$secondsString"

                        else -> NeoDateTimeConverter.format(
                            eventTime.defaultEmpty(),
                            displayTimeFormat
                        )
                    }
                } else {
                    // Any status outside the three handled ones, including null, shows the default
                    // text.
                    defaultValue
                }
            }
        }
    }
}
