/*
 * Immutable record of one outright result: winner team, event name, cancellation flag and image
 * URL.
 */
package com.pc002.msports.feature.event_list_setting.model

data class OutRightResultLocal(
    val date: String,
    val outrightWinnerTeamID: String,
    val outrightWinnerTeamName: String,
    val eventOutrightName: String,
    val isCancelled: Boolean,
    val imageUrl: String,
)
