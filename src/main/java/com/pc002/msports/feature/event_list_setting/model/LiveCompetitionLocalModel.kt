/*
 * Groups live events into one section that starts expanded and has a mutable event list.
 */
package com.pc002.msports.feature.event_list_setting.model

data class LiveCompetitionLocalModel(
    var eventList: MutableList<LiveLocalModel> = ArrayList(),
    var isExpand: Boolean = true,
)
