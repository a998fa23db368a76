/*
 * Holds one match's teams, scores and time, plus an optional attached event response.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.response.EventResponse

data class SevCompetitionItem(
    val sportId: Int,
    val homeName: String = "",
    val awayName: String = "",
    val homeScore: String = "",
    val awayScore: String = "",
    val time: String = ""
) : ISevCompetitionItem {
    /**
     * Fixed at construction: scores "2" and "1" give "2 - 1".
     */
    val matchScore: String = "$homeScore - $awayScore"
    var eventResponse: EventResponse? = null
}
