/*
 * Turns an event response into a PopularMatch card and refreshes that card's odds from newer
 * competition data. toPopularMatch reads both sides from the first market line. The home side uses
 * that line's first selection and the away side uses the selection returned by secondOrNull. Every
 * displayed price goes through formatOdds. updateOddsForPopularMatch starts from the previous card
 * when one exists, swaps in the matching event's middle odds, marks each side UP, DOWN or NORMAL
 * by comparing numbers, and sets isSelected from the bet cart table.
 */
package com.pc002.msports.data.mapper

import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.core.util.ext.secondOrNull
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.OddType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.findRBTimeTypeByValue
import com.pc002.msports.model.eventlist.PopularMatch
import com.pc002.msports.model.eventlist.Team

fun EventResponse.toPopularMatch(sportId: Int): PopularMatch {
    // Both variables read the same first market line, so home and away always share one bet type,
    // one lock flag and one betTypeName.
    val homeMarketLine = marketLines.firstOrNull()
    val marketLine = marketLines.firstOrNull()
    val homeSelection = homeMarketLine?.wagerSelections?.firstOrNull()
    val selection = marketLine?.wagerSelections?.secondOrNull()

    val rbTimeType = findRBTimeTypeByValue(rbTime.safeString())
    // The raw eventDate is still kept in eventDate below; only the card's date label uses this
    // "MM/dd HH:mm" form.
    val formatEventDate = NeoDateTimeConverter.format(
        eventDate.defaultEmpty(), "MM/dd HH:mm"
    )

    return PopularMatch(
        sportId = sportId,
        eventId = eventId.defaultEmpty(),
        name = competition.competitionName.defaultEmpty().replace("*", ""),
        competitionId = competition.competitionId.defaultEmpty(),
        betTypeId = homeMarketLine?.betTypeId.defaultEmpty(),
        homeTeam = Team(
            name = homeTeam.defaultEmpty(),
            score = homeScore.defaultEmpty(),
            image = "/TeamImageFile/${homeTeamId.defaultEmpty()}.png",
            odds = formatOdds(
                selectionOdds = homeSelection?.odds,
                homeMarketLine?.isLocked.defaultFalse(),
                homeMarketLine?.betTypeId
            ),
            handiCap = homeSelection?.handicap.defaultZero(),
            selectionId = homeSelection?.selectionId.defaultEmpty(),
            selectionName = homeSelection?.selectionName.defaultEmpty()
        ),
        awayTeam = Team(
            name = awayTeam.defaultEmpty(),
            score = awayScore.defaultEmpty(),
            image = "/TeamImageFile/${awayTeamId.defaultEmpty()}.png",
            odds = formatOdds(
                selectionOdds = selection?.odds,
                marketLine?.isLocked.defaultFalse(),
                marketLine?.betTypeId
            ),
            handiCap = selection?.handicap.defaultZero(),
            selectionId = selection?.selectionId.defaultEmpty(),
            selectionName = selection?.selectionName.defaultEmpty()
        ),

        date = formatEventDate,
        eventDate = eventDate.defaultEmpty(),
        time = if (rbTimeType.engValue.isNotEmpty()) {
            // When the running-time type has an English token, that token inside rbTime is swapped
            // for its translated text; otherwise rbTime is shown unchanged.
            rbTime.defaultEmpty().replace(rbTimeType.engValue, rbTimeType.translateText)
        } else {
            rbTime.defaultEmpty()
        },
        betTypeName = homeMarketLine?.betTypeName.defaultEmpty(),
        totalMarketLineCount = totalMarketLineCount.defaultZero(),

        homeOdd = Odds(
            selectionName = homeTeam.defaultEmpty(),
            status = homeSelection?.oddsStatus.default(OddsStatus.NORMAL),
            number = formatOdds(
                selectionOdds = homeSelection?.odds,
                homeMarketLine?.isLocked.defaultFalse(),
                homeMarketLine?.betTypeId
            ),
            isLocked = homeMarketLine?.isLocked.defaultFalse(),
            singleBundle = homeMarketLine?.let {
                // A bundle is built only when a market line exists, but its wagerSelection can
                // still be null if the line has no matching selection.
                SingleBetBundle(
                    sportId = sportId,
                    marketLine = it,
                    wagerSelection = homeSelection,
                    event = this@toPopularMatch
                )
            },
            oddType = OddType.HOME_MIDDLE
        ),
        awayOdd = Odds(
            selectionName = awayTeam.defaultEmpty(),
            status = selection?.oddsStatus.default(OddsStatus.NORMAL),
            number = formatOdds(
                selectionOdds = selection?.odds,
                marketLine?.isLocked.defaultFalse(),
                marketLine?.betTypeId
            ),
            isLocked = marketLine?.isLocked.defaultFalse(),
            singleBundle = marketLine?.let {
                SingleBetBundle(
                    sportId = sportId,
                    marketLine = it,
                    wagerSelection = selection,
                    event = this@toPopularMatch
                )
            },
            oddType = OddType.AWAY_MIDDLE
        )
    )
}

/**
 * canUpdate decides whether odds movement is recomputed; when false, each side keeps the status
 * already stored on the starting card.
 */
fun updateOddsForPopularMatch(
    match: PopularMatch,
    competitions: List<EventCompetition>,
    eventCart: HashBasedTable<String, String, out SingleBetBundle?>,
    oldMatch: PopularMatch?,
    canUpdate: Boolean
): PopularMatch {
    // Starting from the previous card keeps its odds as the baseline, so a price change is
    // measured against what was last shown.
    val entity = oldMatch ?: match

    val allMatches = competitions.flatMap { it.eventMatches }
    val matchedEvent = allMatches.firstOrNull { it.eventId == match.eventId }
    val eventOddsGroup = matchedEvent?.eventOddGroups
        ?.filterIsInstance<EventOddsGroup>()
        ?.firstOrNull {
            // Only the odds group whose period name equals the event's eventType name counts; if
            // none matches, the odds carried by match are used instead.
            it.period.name == matchedEvent.eventType.name
        }

    val newHomeOddsMiddle = eventOddsGroup?.homeOddsMiddle ?: match.homeOdd
    val newAwayOddsMiddle = eventOddsGroup?.awayOddsMiddle ?: match.awayOdd

    // Text that does not parse as a number, such as the empty string formatOdds returns for locked
    // lines or "-", counts as 0f, so locking a 1.90 price compares 0 against 1.90 and gives DOWN.
    val oldHomeOddsNum = entity.homeOdd.number.toFloatOrNull() ?: 0f
    val oldAwayOddsNum = entity.awayOdd.number.toFloatOrNull() ?: 0f
    val newHomeOddsNum = newHomeOddsMiddle.number.toFloatOrNull() ?: 0f
    val newAwayOddsNum = newAwayOddsMiddle.number.toFloatOrNull() ?: 0f

    // Example: old "1.90" and new "1.95" give UP, old "1.95" and new "1.90" give DOWN, and equal
    // values give NORMAL.
    val homeStatus = if (canUpdate) {
        when {
            newHomeOddsNum > oldHomeOddsNum -> OddsStatus.UP
            newHomeOddsNum < oldHomeOddsNum -> OddsStatus.DOWN
            else -> OddsStatus.NORMAL
        }
    } else entity.homeOdd.status

    val awayStatus = if (canUpdate) {
        when {
            newAwayOddsNum > oldAwayOddsNum -> OddsStatus.UP
            newAwayOddsNum < oldAwayOddsNum -> OddsStatus.DOWN
            else -> OddsStatus.NORMAL
        }
    } else entity.awayOdd.status

    // The new Odds objects come from the fresh group, so their singleBundle, lock flag and number
    // replace the old card's values.
    val updatedHomeOdds = newHomeOddsMiddle.copy(status = homeStatus)
    val updatedAwayOdds = newAwayOddsMiddle.copy(status = awayStatus)

    // Team odds are formatted again with the card's original betTypeId and the fresh lock flag, so
    // the team rows follow the same "", "-" or number rule.
    val updatedEntity = entity.copy(
        homeTeam = entity.homeTeam.copy(
            odds = formatOdds(
                selectionOdds = newHomeOddsMiddle.number,
                isLocked = newHomeOddsMiddle.isLocked.defaultFalse(),
                betTypeId = entity.betTypeId
            )
        ),
        awayTeam = entity.awayTeam.copy(
            odds = formatOdds(
                selectionOdds = newAwayOddsMiddle.number,
                isLocked = newAwayOddsMiddle.isLocked.defaultFalse(),
                betTypeId = entity.betTypeId
            )
        ),
        homeOdd = updatedHomeOdds,
        awayOdd = updatedAwayOdds
    )

    // The cart lookup uses the fresh bundle's wager selection id; when the bundle or selection is
    // missing, the id is null and the side is not selected.
    val homeCartId = updatedEntity.homeOdd.singleBundle?.wagerSelection?.wagerSelectionId
    val awayCartId = updatedEntity.awayOdd.singleBundle?.wagerSelection?.wagerSelectionId

    // The cart is a Guava table keyed by wager selection id as row and event id as column, and
    // contains is true only when both keys are present together.
    val finalEntity = updatedEntity.copy(
        homeOdd = updatedEntity.homeOdd.copy(
            isSelected = homeCartId?.let { eventCart.contains(it, updatedEntity.eventId) } == true
        ),
        awayOdd = updatedEntity.awayOdd.copy(
            isSelected = awayCartId?.let { eventCart.contains(it, updatedEntity.eventId) } == true
        )
    )

    return finalEntity
}


/**
 * Locked lines show "". Unlocked lines show the odds only for bet types "1", "2" and "54", passed
 * through default("0"), and "-" for every other type. For example, ("1.95", false, "2") gives
 * "1.95" and ("1.95", false, "3") gives "-".
 */
fun formatOdds(selectionOdds: String?, isLocked: Boolean, betTypeId: String?): String = if (isLocked) "" else {
    val validLeagueList = listOf("1", "2", "54")
    if (betTypeId in validLeagueList) {
        selectionOdds.default("0")
    } else {
        "-"
    }
}
