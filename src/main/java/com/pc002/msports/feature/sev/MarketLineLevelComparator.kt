/*
 * Orders market lines by marketLineLevel ascending; a null line or null level sorts before any set
 * level.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.data.remote.response.MarketLineResponse

class MarketLineLevelComparator : Comparator<MarketLineResponse> {
    override fun compare(o1: MarketLineResponse?, o2: MarketLineResponse?): Int {
        return compareValues(o1?.marketLineLevel, o2?.marketLineLevel)
    }
}
