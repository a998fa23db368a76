/*
 * Holds one sport's display title, url and event counts per market, all mutable and starting at
 * zero or empty.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.SportType

/**
 * Equality and hashCode cover every var field too, so changing a count after insertion into a
 * hashed collection breaks lookups.
 */
data class SportCountItem(
    val type: SportType,
    var countByAllMarket: Int = 0,
    var title: String = "",
    var url: String = "",
    var specificDateCount: Int = 0,
    var todayCount: Int = 0,
    var liveCount: Int = 0,
    var earlyCount: Int = 0,
    var outrightCount: Int = 0,
)
