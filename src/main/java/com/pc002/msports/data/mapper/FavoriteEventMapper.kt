/*
 * Splits a favorites response into two per-sport views: regular matches become EventMatch lists
 * flagged as favorites, and outright events become country and competition groups. Both list
 * builders walk every SportType value and take the first response with that sport id. As a result,
 * each sport appears once in the output, with an empty list when the response has no such sport or
 * no matching events.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.SportResponse
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.FavoriteCompetition
import com.pc002.msports.feature.events.uimodel.FavoriteSport
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightCountryGroupModel
import com.pc002.msports.model.CountryZoneModel

import kotlin.Pair

fun List<SportResponse>.toFavoriteSportList(sportDomain: String): List<FavoriteSport> {
    return SportType.values().map { sportType ->
        val sportOrNull = find { sportResponse ->
            sportResponse.sportId == sportType.sportId
        }
        val events = sportOrNull?.events
        // Outright markets are left out here; they are the only events kept by
        // toFavoriteCompetitionList below.
        val eventResponses =
            events.defaultEmpty().filter { it.market != MarketType.OUTRIGHT.marketId }

        FavoriteSport(
            sportType = sportType,
            events = (sportType to eventResponses).toFavoriteEventList(sportDomain)
        )
    }
}

fun Pair<SportType, List<EventResponse>>.toFavoriteEventList(sportDomain: String): List<EventMatch> {
    // Every event is mapped with isFavorite set to true, which also reaches the odds groups
    // through mapToEventOddsGroups.
    return second.map {
        it.toEventMatch(
            sportType = first,
            sportDomain = sportDomain,
            isFavorite = true
        )
    }
}

fun List<SportResponse>.toFavoriteCompetitionList(): List<FavoriteCompetition> {
    return SportType.values().map { sportType ->
        val sportOrNull = find { sportResponse ->
            sportResponse.sportId == sportType.sportId
        }
        val events = sportOrNull?.events
        val eventResponses =
            events.defaultEmpty().filter { it.market == MarketType.OUTRIGHT.marketId }

        FavoriteCompetition(
            sportType = sportType,
            competitions = (sportType to eventResponses).toFavoriteCompetitionList()
        )
    }
}

fun Pair<SportType, List<EventResponse>>.toFavoriteCompetitionList(): List<OutRightCountryGroupModel> {
    return second
        .map {
            // Outright events are built with an empty second argument, then grouped first by the
            // country zone derived from programmeId and then by competitionId; groupBy keeps
            // first-seen order at both levels.
            it.toOutRightEvent(first, emptyList())
        }.groupBy {
            CountryZoneModel.fromProgrammeId(it.programmeId)
        }.map { countryEntries ->
            OutRightCountryGroupModel(
                countryZoneModel = countryEntries.key,
                programName = countryEntries.value.firstOrNull()?.programmeId.toString(),
                competitionList = countryEntries.value
                    .groupBy {
                        it.competitionId
                    }.map { comEntries ->
                        OutRightCompetitionGroupModel(
                            competitionId = comEntries.key,
                            competitionName = comEntries.value.firstOrNull()?.competitionName.defaultEmpty(),
                            outRightEventList = comEntries.value,
                            dateTime = comEntries.value.firstOrNull()?.dateTime.defaultEmpty(),
                            isExpanded = true
                        )
                    }
            )
        }
}
