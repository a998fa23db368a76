package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.PeriodType
import com.pc002.msports.data.remote.response.Competitions
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.CompletedEventsLocalModel
import com.pc002.msports.feature.event_list_setting.model.CompletedResultLocalModel

/**
 * Each server competition becomes exactly one local model, in input order. Nothing is grouped,
 * filtered or deduplicated.
 */
class CompletedResultMapper : NeoMapper<List<Competitions>, List<CompletedCompetitionLocalModel>> {

    override fun map(from: List<Competitions>): List<CompletedCompetitionLocalModel> {
        val competition = mutableListOf<CompletedCompetitionLocalModel>()
        from.forEach { serverCompetition ->
            val value = CompletedCompetitionLocalModel(
                competitionID = serverCompetition.competitionId,
                competitionName = serverCompetition.competitionName,
                fullTimePeriod = PeriodType.FT,
                firstPeriod = PeriodType.ONE,
                secondPeriod = PeriodType.TWO
            ).apply {
                // Team logos are left empty here; only the sportDomain overload fills them in.
                eventList = serverCompetition.events.map { serverEvent ->
                    CompletedEventsLocalModel(
                        eventID = serverEvent.eventId,
                        homeTeamID = serverEvent.homeTeamId,
                        homeTeamLogo = "",
                        awayTeamName = serverEvent.awayTeam,
                        awayTeamLogo = "",
                        homeTeamName = serverEvent.homeTeam,
                        awayTeamID = serverEvent.awayTeamId,
                        eventDate = serverEvent.eventDate
                    ).apply {
                        // Null or empty scores display as "-", so a period without a score still
                        // has a row to render.
                        resultList = serverEvent.resultList.map { result ->
                            CompletedResultLocalModel(
                                period = result.periodId,
                                homeScore = result.homeScore.isNullOrEmpty().let { if (it) "-" else result.homeScore },
                                awayScore = result.awayScore.isNullOrEmpty().let { if (it) "-" else result.awayScore },
                                periodType = when (result.periodId) {
                                    // Period ids map as follows: 1 is full time and 2 is the first
                                    // period. Every other id, unexpected ones included, falls
                                    // through to the second period.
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
     * This follows map(from) step for step. The difference is that both team logos are built as
     * sportDomain + "/TeamImageFile/<teamId>.png"; home team 7 gives a path ending in
     * /TeamImageFile/7.png.
     */
    fun map(from: List<Competitions>,sportDomain: String): List<CompletedCompetitionLocalModel> {
        val competition = mutableListOf<CompletedCompetitionLocalModel>()
        from.forEach { serverCompetition ->
            val value = CompletedCompetitionLocalModel(
                competitionID = serverCompetition.competitionId,
                competitionName = serverCompetition.competitionName,
                fullTimePeriod = PeriodType.FT,
                firstPeriod = PeriodType.ONE,
                secondPeriod = PeriodType.TWO
            ).apply {
                // toMutableList hands eventList a list that can still be changed after mapping.
                eventList = serverCompetition.events.map { serverEvent ->
                    CompletedEventsLocalModel(
                        eventID = serverEvent.eventId,
                        homeTeamID = serverEvent.homeTeamId,
                        homeTeamLogo = sportDomain + "/TeamImageFile/${serverEvent.homeTeamId}.png",
                        awayTeamName = serverEvent.awayTeam,
                        awayTeamLogo = sportDomain + "/TeamImageFile/${serverEvent.awayTeamId}.png",
                        homeTeamName = serverEvent.homeTeam,
                        awayTeamID = serverEvent.awayTeamId,
                        eventDate = serverEvent.eventDate
                    ).apply {
                        resultList = serverEvent.resultList.map { result ->
                            CompletedResultLocalModel(
                                period = result.periodId,
                                homeScore = result.homeScore.isNullOrEmpty().let { if (it) "-" else result.homeScore },
                                awayScore = result.awayScore.isNullOrEmpty().let { if (it) "-" else result.awayScore },
                                periodType = when (result.periodId) {
                                    // The period rule matches the other overload: 1 maps to FT, 2
                                    // to ONE, and anything else to TWO.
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
}
