/*
 * Builds the time label for sports that have no ticking clock. A live market shows rbTime exactly
 * as received, and the formatted event time is used otherwise, with an optional best-of suffix
 * appended in every case.
 */
package com.pc002.msports.feature.rbTime

import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.ext.defaultEmpty

class OtherSportCounter(
    private val displayTimeFormat: String,
    override var eventTime: String?,
    override var rbTime: String?,
    override var rbTimeStatus: RBTimeStatus?,
    override var timeStamp: Long = System.currentTimeMillis(),
    private var market: Int,
    private var bestOfN: String? = null
) : RBTimeCounter {

    private val rbTimeType = findRBTimeTypeByValue(safeString(rbTime))

    /**
     * The suffix becomes the receiver this, e.g. a bestOfN of "3" gives " | 3", and a null or
     * blank value adds nothing.
     */
    override fun makeCount(): String = (if (bestOfN.isNullOrBlank()) "" else " | $bestOfN").run {
        // Only the live market uses rbTime, and even then only when it is present and not of the
        // not-live type.
        if (market == MarketType.LIVE.marketId) {
            if (rbTime.isNullOrEmpty() || rbTimeType == RBTimeType.NOT_LIVE) {
                NeoDateTimeConverter.format(eventTime.defaultEmpty(), displayTimeFormat) + this
            } else {
                rbTime + this
            }
        } else {
            NeoDateTimeConverter.format(eventTime.defaultEmpty(), displayTimeFormat) + this
        }
    }
}
