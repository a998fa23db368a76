/*
 * Builds a WagerSelectionInfoLocalModel from a SingleBetBundle. Each event field comes from the
 * market line's eventInfoByMarketLine, and the bundle's event value is passed to default as the
 * fallback. It returns null when the bundle has no event or wager selection, or when any step
 * throws.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

class WagerInfoRequestMapper: NeoMapper<SingleBetBundle, WagerSelectionInfoLocalModel?> {
    override fun map(from: SingleBetBundle): WagerSelectionInfoLocalModel? {
        try {
            val event = from.event ?: return null
            val marketLine = from.marketLine
            val eventInfo = from.marketLine.eventInfoByMarketLine
            val wagerSelection = from.wagerSelection ?: return null

            // returnNearestHandicap starts at 0; WagerInfoLocalModelMapper later replaces it with
            // the stored model's value.
            val wagerSelectionInfos = WagerSelectionInfos(
                eventId = eventInfo?.eventId.default(event.eventId),
                marketlineId = marketLine.marketLineId,
                marketlineStatusId = marketLine.marketLineStatusId,
                wagerSelectionId = wagerSelection.wagerSelectionId,
                handicap = wagerSelection.handicap,
                betTypeSelectionId = wagerSelection.selectionId,
                homeScore = eventInfo?.homeScore.default(event.homeScore),
                awayScore = eventInfo?.awayScore.default(event.awayScore),
                oddsType = wagerSelection.oddsType,
                odds = wagerSelection.odds,
                sportId = from.sportId,
                market = eventInfo?.market.default(event.market),
                specifiers = wagerSelection.specifiers,
                returnNearestHandicap = 0,
                betTypeId = marketLine.betTypeId,
                periodId = marketLine.periodId,
            )

            return WagerSelectionInfoLocalModel(
                wagerSelectionInfos = wagerSelectionInfos,
                competitionName = eventInfo?.competitionName.default(event.competition.competitionName.defaultEmpty()),
                homeName = eventInfo?.homeTeamName.default(event.homeTeam.defaultEmpty()),
                awayName = eventInfo?.awayTeamName.default(event.awayTeam.defaultEmpty()),
                selectionName = wagerSelection.selectionName.defaultEmpty(),
                betTypeName = marketLine.betTypeName.defaultEmpty(),
                eventId = eventInfo?.eventId.default(event.eventId),
                sportId = from.sportId,
                selectionID = wagerSelectionInfos.betTypeSelectionId.defaultEmpty(),
                hardcodeSelectionName = from.hardCodeSelection,
                eventGroupTypeId = eventInfo?.eventGroupTypeId.default(from.event?.eventGroupTypeId?.toString()),
                isCombo = from.isCombo,
                confirmationStatus = from.confirmationStatus.default(BetConfirmationStatus.NONE),
            )
        } catch (e: Exception) {
            // A thrown exception gives the same null as missing data, so callers cannot tell the
            // two cases apart.
            return null
        }
    }
}
