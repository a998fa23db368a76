/*
 * Turns live-result response items into LiveLocalModel rows, one row per item and in input order,
 * with team image URLs built from a domain the caller supplies. Only the three-argument map fills
 * the models, taking the sport domain and sport id as arguments.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.LiveResultsItemResponse
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list_setting.model.LiveLocalModel

class LiveResultMapper : NeoMapper<List<LiveResultsItemResponse>, List<LiveLocalModel>> {
    override fun map(from: List<LiveResultsItemResponse>): List<LiveLocalModel> {
        return listOf()
    }

    /**
     * sportID is taken from the argument for every row, not from the item. Each image URL joins
     * the domain, a fixed path and the team id, so domain "D" and away team id "42" give
     * "D/TeamImageFile/42.png".
     */
    fun map(from: List<LiveResultsItemResponse>, sportDomain: String, sportId: Int): List<LiveLocalModel> {
        return from.map {
            LiveLocalModel(
                sportID = sportId,
                competitionName = it.competitionName.defaultEmpty(),
                competitionId = it.competitionId.defaultEmpty(),
                awayTeamId = it.awayTeamId.defaultEmpty(),
                awayTeamImage = sportDomain + "/TeamImageFile/" + it.awayTeamId.defaultEmpty() + ".png",
                awayTeam = it.awayTeam.defaultEmpty(),
                homeTeamImage = sportDomain + "/TeamImageFile/" + it.homeTeamId.defaultEmpty() + ".png",
                homeTeam = it.homeTeam.defaultEmpty(),
                homeTeamId = it.homeTeamId.defaultEmpty(),
                rbTime = it.rbTime.defaultEmpty(),
                eventDate = it.eventDate.defaultEmpty(),
                awayScore = it.awayScore.defaultEmpty(),
                homeScore = it.homeScore.defaultEmpty(),
                eventId = it.eventId.defaultEmpty(),
                rbTimeStatus = it.rbTimeStatus.defaultZero()
            )
        }
    }
}
