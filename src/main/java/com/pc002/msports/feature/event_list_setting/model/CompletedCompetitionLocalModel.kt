/*
 * Holds one competition with its events, three period columns and display flags for the list.
 */
package com.pc002.msports.feature.event_list_setting.model

import com.pc002.msports.data.remote.model.PeriodType

data class CompletedCompetitionLocalModel(
    val competitionId : Int,
    val competitionName: String,
    var eventList : List<CompletedEventsLocalModel> = arrayListOf(),
    var periodName1 : PeriodType = PeriodType.FT,
    var periodName2 : PeriodType = PeriodType.ONE,
    var periodName3 : PeriodType = PeriodType.TWO,
    var isExpand: Boolean = true,
    val isSelected :Boolean = false,
    val isDisplayExpandIcon : Boolean = false
)
