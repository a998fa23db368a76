/*
 * Immutable competition summary pairing an id and a name with an integer count.
 */
package com.pc002.msports.feature.event_list_setting.model

data class CompetitionInfoModel(
    val competitionId : Int,
    val competitionName: String,
    val count: Int
)
