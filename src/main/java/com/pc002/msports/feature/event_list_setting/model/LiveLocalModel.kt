/*
 * Holds one live event as display values: sport, competition, both teams with ids and images,
 * scores, date, and rbTime with its integer rbTimeStatus; competitionId is a String here, while
 * the completed model uses an Int.
 */
package com.pc002.msports.feature.event_list_setting.model

data class LiveLocalModel(
    var sportID: Int,
    var competitionName: String,
    var competitionId: String,
    val homeTeamId: String,
    val homeTeamImage: String,
    val awayTeam: String,
    val awayTeamImage: String,
    val homeTeam: String,
    val awayTeamId: String,
    val rbTime: String,
    val eventDate: String,
    val homeScore: String,
    val awayScore: String,
    val eventId: String,
    val rbTimeStatus: Int,
)
