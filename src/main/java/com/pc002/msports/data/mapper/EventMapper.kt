/*
 * Turns remote event responses into list UI models. Each EventResponse becomes an EventMatch with
 * badges, team logo URLs, scores, a SevBundle and two odds groups, and a list of matches can then
 * be grouped into expandable EventCompetition sections. toEventMatch leaves score text to the
 * sport-aware helpers and odds building to mapToEventOddsGroups, which hands each period's market
 * lines to EventListUtil.handleEventOddsGroup. The functions hold no shared state, so they can be
 * called in any order.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.ext.safeBoolean
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.Period
import com.pc002.msports.data.remote.model.SevBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.CompetitionResponse
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.ext.checkShowFlag
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getBestOfN
import com.pc002.msports.ext.getDisplayScoreBySport
import com.pc002.msports.ext.getFirstScoreSet
import com.pc002.msports.ext.getLastScore
import com.pc002.msports.ext.getSumScore
import com.pc002.msports.feature.event_list.EventListUtil
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.uimodel.Competition
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD
import com.pc002.msports.feature.events.uimodel.FavoriteSport
import com.pc002.msports.feature.rbTime.setRBTimeStatus
import com.pc002.msports.model.eventlist.SportTypeItem

/**
 * List<EventMatch> -> List<EventCompetition>, grouped by competition
 */
fun List<EventMatch>.toCompetitionList(
    sportType: SportType,
    eventStatus: EventStatus
): List<EventCompetition> {
    // groupBy keeps competitions in the order they first appear, and matches inside each group
    // keep their input order; keys are compared by Competition equality, so two matches share a
    // section only when their Competition values are equal.
    return groupBy { eventMatch ->
        eventMatch.competition
    }.map { entry ->
        entry.key.toEventCompetition(sportType, eventStatus, entry.value)
    }
}

fun Competition.toEventCompetition(
    sportType: SportType,
    eventStatus: EventStatus,
    eventMatches: List<EventMatch>
): EventCompetition {
    // The status id is appended to the competition id so the same competition listed under
    // different statuses gets distinct section ids; every section starts expanded with its expand
    // icon shown, and the matches are copied into a new mutable list.
    return EventCompetition(
        id = id.defaultEmpty() + eventStatus.id,
        title = name.defaultEmpty(),
        eventMatches = eventMatches.toMutableList(),
        status = eventStatus,
        isExpanded = true,
        isDisplayExpandIcon = true,
        sportType = sportType
    )
}

fun List<EventResponse>.toEventList(sportDomain: String, sportType: SportType): List<EventMatch> {
    return map { it.toEventMatch(sportDomain, sportType) }
}

fun EventResponse.toEventMatch(
    sportDomain: String,
    sportType: SportType,
    isFavorite: Boolean = false
): EventMatch {
    val eventId = eventId
    // Live needs both a running-ball time and market 3, so a null rbTime hides the badge whatever
    // the market is.
    val hasLiveBadge = rbTime != null && market == 3
    val hasStreamingBadge = liveStreaming == 1
    val hasAnimationBadge = hasVisualization.safeBoolean()
    val eventDate = eventDate.defaultEmpty()
    val homeTeamName = homeTeam.safeString()
    // Logo URLs join the domain and team id, e.g. domain d and homeTeamId 42 give
    // d/TeamImageFile/42.png.
    val homeTeamLogo = "$sportDomain/TeamImageFile/${homeTeamId}.png"
    val awayTeamName = awayTeam.safeString()
    val awayTeamLogo = "$sportDomain/TeamImageFile/${awayTeamId}.png"

    val homeScore = getDisplayScoreBySport(sportType, this, true)
    val awayScore = getDisplayScoreBySport(sportType, this, false)

    val eventOddsGroups = mapToEventOddsGroups(sportType, isFavorite)
    // A missing or empty red-card value is shown as 0, so the UI never gets a blank count.
    val redHomeTeam = homeRedCard.defaultEmpty().ifEmpty { "0" }
    val redAwayTeam = awayRedCard.defaultEmpty().ifEmpty { "0" }

    val sportStatus = getFirstScoreSet(sportType, relatedScores)
    // An absent bestOfN falls back to -1 before the sport-specific label is derived; the same
    // fallback feeds bestOfNId below.
    val bestOfRelateScore = getBestOfN(sportType, 
        extraInfo?.bestOfN.safeInt(-1)
    )
    val scoreInfo = getLastScore(sportType, relatedScores)
    val liveScoreSummary = getSumScore(sportType, relatedScores)
    val status = EventStatus.STATUS_NORMAL
    val extraInfo = extraInfo
    // From here the local competition shadows the response field, which is why competitionId below
    // reads this.competition.
    val competition = competition.toCompetition()
    val marketLines: List<MarketLineResponse> = marketLines

    val sportId = sportType.sportId
    val id = eventId
    val competitionId = this.competition.competitionId.safeString()
    val rbTime = rbTime
    val rbTimeStatus =
        rbTimeStatus.safeInt(0).setRBTimeStatus()
    val marketId = market.safeInt()
    val bestOfNId = extraInfo?.bestOfN.safeInt(-1)

    // The bundle gathers sport, event and competition ids with the running-ball time, best-of
    // count, converted status and market.
    val sevBundle =
        SevBundle(sportId, id, competitionId, rbTime, bestOfNId, rbTimeStatus, marketId)

    return EventMatch(
        eventId = eventId,
        isLive = hasLiveBadge,
        hasLiveStream = hasStreamingBadge,
        hasVisualization = hasAnimationBadge,
        eventTime = eventDate,
        homeName = homeTeamName,
        homeTeamLogoUrl = homeTeamLogo,
        awayName = awayTeamName,
        awayTeamLogoUrl = awayTeamLogo,
        homeScore = homeScore,
        awayScore = awayScore,
        bestOfN = bestOfRelateScore,
        homeRedCard = redHomeTeam,
        awayRedCard = redAwayTeam,
        firstScoreSet = sportStatus,
        lastScore = scoreInfo,
        sumScore = liveScoreSummary,
        eventOddGroups = eventOddsGroups,
        eventStatus = status,
        extraInfo = extraInfo,
        competition = competition,
        isFavorite = isFavorite,
        sevBundle = sevBundle,
        marketLines = marketLines,
        totalMarketLineCount = totalMarketLineCount.defaultZero(),
        showFlag = checkShowFlag(sportType, relatedScores),
    )
}

fun CompetitionResponse.toCompetition(): Competition {
    return Competition(
        id = competitionId.defaultEmpty(),
        name = competitionName.defaultEmpty()
    )
}

fun EventResponse.mapToEventOddsGroups(
    sportType: SportType,
    isFavorite: Boolean
): List<IEventOddsGroup> {
    // Lines are bucketed by period: periodId 1 feeds the full-time group and 2 the first-half
    // group, and lines with any other period id are dropped; a period with no lines passes null to
    // handleEventOddsGroup.
    val marketLines: List<MarketLineResponse> =
        marketLines.defaultEmpty().sortedBy { it.periodId }
    val groupedMarketLines = marketLines.groupBy { it.periodId }
    val fullTimeOdd = groupedMarketLines[1]
    val firstHalfOdd = groupedMarketLines[2]
    var emptyFullTime: IEventOddsGroup
    var emptyFirstHalf: IEventOddsGroup
    // Soccer seeds each period with EventOddsGroupWLD and other sports with EventOddsGroup; in
    // both branches the group returned by handleEventOddsGroup replaces the seed.
    if (sportType == SportType.SOCCER) {
        emptyFullTime = EventOddsGroupWLD(period = Period.FULL_TIME)
        emptyFirstHalf = EventOddsGroupWLD(period = Period.FIRST_HALF)
        emptyFullTime = EventListUtil.handleEventOddsGroup(
            fullTimeOdd,
            emptyFullTime,
            this,
            sportType,
            isFavorite
        )
        emptyFirstHalf = EventListUtil.handleEventOddsGroup(
            firstHalfOdd,
            emptyFirstHalf,
            this,
            sportType,
            isFavorite
        )
    } else {
        emptyFullTime = EventOddsGroup(period = Period.FULL_TIME)
        emptyFirstHalf = EventOddsGroup(period = Period.FIRST_HALF)
        emptyFullTime = EventListUtil.handleEventOddsGroup(
            fullTimeOdd,
            emptyFullTime,
            this,
            sportType,
            isFavorite
        )
        emptyFirstHalf = EventListUtil.handleEventOddsGroup(
            firstHalfOdd,
            emptyFirstHalf,
            this,
            sportType,
            isFavorite
        )
    }

    // The result always holds two groups, full time first and first half second, whether or not
    // either period had lines.
    return mutableListOf(
        emptyFullTime,
        emptyFirstHalf
    )
}

/**
 * The item's count is the number of favorite events in this sport.
 */
fun FavoriteSport.toSportTypeItem(): SportTypeItem {
    return SportTypeItem(
        sportType,
        false,
        events.count(),
        true
    )
}
