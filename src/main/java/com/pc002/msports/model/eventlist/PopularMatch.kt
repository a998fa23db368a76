/*
 * Display data for one popular match: event identifiers, both teams, date and time text, bet type,
 * market line count, and home and away odds.
 */
package com.pc002.msports.model.eventlist

import com.pc002.msports.feature.events.uimodel.Odds

data class PopularMatch(
    val sportId: Int,
    val eventId: String  = "",
    val name: String = "",
    val competitionId: String = "",
    val betTypeId: String = "",
    val homeTeam: Team = Team(),
    val awayTeam: Team = Team(),
    val date: String = "",
    val eventDate: String = "",
    val time: String = "",
    val betTypeName: String = "",
    val totalMarketLineCount: Int,
    val homeOdd: Odds = Odds(),
    val awayOdd: Odds = Odds()
)
