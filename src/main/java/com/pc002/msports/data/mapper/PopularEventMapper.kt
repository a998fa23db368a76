/*
 * Builds a PopularEventModel from an event response, forming team logo URLs from the given sport
 * domain.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.popular_events.PopularEventModel

fun EventResponse.mapToPopularEventItems(sportDomain: String): PopularEventModel {
	// Team ids go into the URLs as they are, without defaultEmpty. A missing market falls back to
	// 1, a missing line count to 0 and each missing score to "0".
	return PopularEventModel(
		eventId = this.eventId.defaultEmpty(),
		sportId = this.rSportId.toString(),
		competitionId = this.competition.competitionId.defaultEmpty(),
		competitionName = this.competition.competitionName.defaultEmpty(),
		homeTeamName = this.homeTeam.defaultEmpty(),
		awayTeamName = this.awayTeam.defaultEmpty(),
		homeTeamUrl = sportDomain + "/TeamImageFile/" + (this.homeTeamId) + ".png",
		awayTeamUrl = sportDomain + "/TeamImageFile/" + (this.awayTeamId) + ".png",
		eventDate = this.eventDate.defaultEmpty(),
		eventsCount = this.totalMarketLineCount ?: 0,
		market = this.market ?: 1,
		homeScore = this.homeScore ?: "0",
		awayScore = this.awayScore ?: "0",
	)
}
