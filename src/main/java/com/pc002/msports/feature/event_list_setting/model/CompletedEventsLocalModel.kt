/*
 * One event with both teams' ids, names and images, a date string and a reassignable result list.
 */
package com.pc002.msports.feature.event_list_setting.model

data class CompletedEventsLocalModel(
    val eventId : String,
    val homeTeamId : String,
    val homeTeamImage: String,
    val awayTeam : String ,
    val awayTeamImage: String,
    val homeTeam : String,
    val awayTeamId : String,
    val eventDate : String,
    var resultList : List<CompletedResultLocalModel> = arrayListOf()
)
