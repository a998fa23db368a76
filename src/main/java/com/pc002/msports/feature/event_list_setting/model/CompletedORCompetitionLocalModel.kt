/*
 * Holds one competition group of completed results for display: its date, name, id and outright
 * results, plus expand, select and icon flags, with the group starting expanded.
 */
package com.pc002.msports.feature.event_list_setting.model

data class CompletedORCompetitionLocalModel(
    val size: Int,
    var groupDate: String,
    var competitionName: String,
    var competitionId: Int,
    val outrightResultList: List<OutRightResultLocal> = emptyList(),
    var isExpand: Boolean = true,
    val isSelected: Boolean = false,
    val isDisplayExpandIcon: Boolean = false,
)
