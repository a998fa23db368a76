/*
 * Builds the basketball live clock text, counting down. The remaining time is parsed from rbTime
 * once, when the object is built, and reduced by the seconds elapsed since timeStamp. Each
 * makeCount call on a running game then takes one more second off, so the caller is expected to
 * call it once per second on the same instance. Games that have not started fall back to the
 * formatted event time, and breaks show only the phase text.
 */
package com.pc002.msports.feature.rbTime

import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.ext.defaultEmpty

class BasketBallCounter(
    private val displayTimeFormat: String,
    override var eventTime: String?,
    override var rbTime: String?,
    override var rbTimeStatus: RBTimeStatus?,
    override var timeStamp: Long = System.currentTimeMillis(),
) : RBTimeCounter {

    /**
     * Computed once from the constructor value, so a later assignment to rbTime does not change
     * the type or the clock.
     */
    private val rbTimeType = findRBTimeTypeByValue(safeString(rbTime))

    private val countableTime =
        getCountableTimeFromString(safeString(rbTime), rbTimeType)

    /**
     * Whole seconds elapsed are subtracted with integer division, e.g. an 8:30 clock stamped 5.9 s
     * ago gives 510 - 5 = 505.
     */
    private var totalSeconds =
        (countableTime.minute * 60) + countableTime.second - ((System.currentTimeMillis() - timeStamp) / 1000)

    override fun makeCount(): String {
        val defaultValue = RBTimeType.DEFAULT.translateText
        // These checks run first, so an empty rbTime or a not-live type never reaches the clock
        // logic.
        return if (rbTime.isNullOrEmpty()
            || rbTimeType == RBTimeType.NOT_LIVE
            || rbTimeStatus == RBTimeStatus.STARTED_NOT_COUNTDOWN
        ) {
            NeoDateTimeConverter.format(eventTime.defaultEmpty(), displayTimeFormat)
        } else {
            // Half-time and full-time show the phase label with no clock.
            if (rbTimeType == RBTimeType.HT_BREAK || rbTimeType == RBTimeType.FULL_TIME) {
                findRBTimeTypeByValue(safeString(rbTime)).translateText
            } else {
                if ((rbTimeStatus == RBTimeStatus.ON_GOING
                            || rbTimeStatus == RBTimeStatus.MATCH_PAUSED
                            || rbTimeStatus == RBTimeStatus.NOT_APPLICABLE)
                ) {
                    // A paused match freezes the value, and the countdown stops at zero instead of
                    // going negative.
                    if (rbTimeStatus != RBTimeStatus.MATCH_PAUSED && totalSeconds > 0) {
                        totalSeconds--
                    }
                    // For example, 505 gives 8 minutes and 25 seconds, shown as "08:25".
                    val minutes = (totalSeconds / 60)
                    val seconds = ((totalSeconds) - minutes * 60)
                    var minutesString = minutes.toString()
                    var secondsString = seconds.toString()
                    if (minutesString.length == 1) minutesString = "0$minutesString"
                    if (secondsString.length == 1) secondsString = "0$secondsString"

                    // Only the four quarters and overtime show a clock, and any other live type
                    // shows the event time instead.
                    when (rbTimeType) {
                        RBTimeType.BASKETBALL_Q1 -> "${RBTimeType.BASKETBALL_Q1.translateText} $minutesString:$secondsString"
                        RBTimeType.BASKETBALL_Q2 -> "${RBTimeType.BASKETBALL_Q2.translateText} $minutesString:$secondsString"
                        RBTimeType.BASKETBALL_Q3 -> "${RBTimeType.BASKETBALL_Q3.translateText} $minutesString:$secondsString"
                        RBTimeType.BASKETBALL_Q4 -> "${RBTimeType.BASKETBALL_Q4.translateText} $minutesString:$secondsString"
                        RBTimeType.OVERTIME -> "${RBTimeType.OVERTIME.translateText} $minutesString:$secondsString"

                        else -> NeoDateTimeConverter.format(
                            eventTime.defaultEmpty(),
                            displayTimeFormat
                        )
                    }
                } else {
                    // Any other status, including a null one, shows the default text.
                    defaultValue
                }
            }
        }
    }
}
