/*
 * Converts server Competitions into CompletedCompetitionLocalModel lists, one output per input
 * competition and in input order, with no grouping or sorting. Each competition gets fixed FT, ONE
 * and TWO period headers. Its events are copied into CompletedEventsLocalModel. Each event's
 * period results become CompletedResultLocalModel, with placeholder scores and a period type
 * chosen from periodId. The two overloads differ only in team images: one leaves them as empty
 * strings, the other builds URLs from sportDomain and team ids.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.PeriodType
import com.pc002.msports.data.remote.response.Competitions
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.CompletedEventsLocalModel
import com.pc002.msports.feature.event_list_setting.model.CompletedResultLocalModel

class CompletedResultMapper : NeoMapper<List<Competitions>, List<CompletedCompetitionLocalModel>> {

    /**
     * Competitions with the same id stay as separate entries, and an empty input gives an empty
     * list.
     */
    override fun map(from: List<Competitions>): List<CompletedCompetitionLocalModel> {
        val competition = mutableListOf<CompletedCompetitionLocalModel>()
        from.forEach { serverCompetition ->
            val value = CompletedCompetitionLocalModel(
                competitionId = serverCompetition.competitionId,
                competitionName = serverCompetition.competitionName,
                periodName1 = PeriodType.FT,
                periodName2 = PeriodType.ONE,
                periodName3 = PeriodType.TWO
            ).apply {
                // eventList and resultList are set inside apply after construction rather than
                // passed to the constructor, and eventList is copied into a mutable list.
                eventList = serverCompetition.events.map { serverEvent ->
                    CompletedEventsLocalModel(
                        eventId = serverEvent.eventId,
                        homeTeamId = serverEvent.homeTeamId,
                        homeTeamImage = "",
                        awayTeam = serverEvent.awayTeam,
                        awayTeamImage = "",
                        homeTeam = serverEvent.homeTeam,
                        awayTeamId = serverEvent.awayTeamId,
                        eventDate = serverEvent.eventDate
                    ).apply {
                        // A null or empty home or away score becomes "-", so each result carries a
                        // printable score.
                        resultList = serverEvent.resultList.map { result ->
                            CompletedResultLocalModel(
                                periodId = result.periodId,
                                homeScore = result.homeScore.isNullOrEmpty().let { if (it) "-" else result.homeScore },
                                awayScore = result.awayScore.isNullOrEmpty().let { if (it) "-" else result.awayScore },
                                periodName = when (result.periodId) {
                                    // periodId 1 maps to FT and 2 to ONE; any other value, such as
                                    // 0 or 3, falls through to TWO.
                                    1 -> PeriodType.FT
                                    2 -> PeriodType.ONE
                                    else -> PeriodType.TWO
                                }
                            )
                        }
                    }
                }.toMutableList()
            }

            competition.add(value)
        }

        return competition
    }
    /**
     * Identical to map(from) except for the team images, which become sportDomain +
     * "/TeamImageFile/<teamId>.png"; home team id 42 gives sportDomain followed by
     * "/TeamImageFile/42.png".
     */
    fun map(from: List<Competitions>,sportDomain: String): List<CompletedCompetitionLocalModel> {
        val competition = mutableListOf<CompletedCompetitionLocalModel>()
        from.forEach { serverCompetition ->
            val value = CompletedCompetitionLocalModel(
                competitionId = serverCompetition.competitionId,
                competitionName = serverCompetition.competitionName,
                periodName1 = PeriodType.FT,
                periodName2 = PeriodType.ONE,
                periodName3 = PeriodType.TWO
            ).apply {
                eventList = serverCompetition.events.map { serverEvent ->
                    CompletedEventsLocalModel(
                        eventId = serverEvent.eventId,
                        homeTeamId = serverEvent.homeTeamId,
                        homeTeamImage = sportDomain + "/TeamImageFile/${serverEvent.homeTeamId}.png",
                        awayTeam = serverEvent.awayTeam,
                        awayTeamImage = sportDomain + "/TeamImageFile/${serverEvent.awayTeamId}.png",
                        homeTeam = serverEvent.homeTeam,
                        awayTeamId = serverEvent.awayTeamId,
                        eventDate = serverEvent.eventDate
                    ).apply {
                        // Uses the same score placeholder and the same periodId-to-PeriodType
                        // mapping as map(from): 1 is FT, 2 is ONE, and any other value is TWO.
                        resultList = serverEvent.resultList.map { result ->
                            CompletedResultLocalModel(
                                periodId = result.periodId,
                                homeScore = result.homeScore.isNullOrEmpty().let { if (it) "-" else result.homeScore },
                                awayScore = result.awayScore.isNullOrEmpty().let { if (it) "-" else result.awayScore },
                                periodName = when (result.periodId) {
                                    1 -> PeriodType.FT
                                    2 -> PeriodType.ONE
                                    else -> PeriodType.TWO
                                }
                            )
                        }
                    }
                }.toMutableList()
            }

            // Each competition is appended as soon as it is built, so output order mirrors input
            // order.
            competition.add(value)
        }

        return competition
    }
}
