/*
 * Turns sports-betting data into the combo bet slip model, either from a server bet-info response
 * or from locally held single bet bundles. On the server path, each returned selection is matched
 * by event id to a local bundle, which supplies team, competition and selection names, and the two
 * odds values are compared to set an odds status. On the local path, every bundle becomes a
 * selection with a caller-supplied bet status and no bet settings. All nullable inputs are
 * replaced through the default and safe extension helpers before they reach the models.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.MarketLineStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.BetSetting
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.model.OddsStatusType
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.ComboBetSlipItem
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

/**
 * The currency comes only from the first bundle, so an empty bundle list gives an empty currency.
 * Each server selection must have a bundle with the same event id, or the lookup in
 * getSingleBetBundle throws.
 */
fun GetBetInfoResponse.mapToComboBetSlipFromServer(
    singleBundleList: List<SingleBetBundle>
): ComboBetSlipItem {
    return ComboBetSlipItem(
        betSetting = betSetting.toBetSettingLocalModel(singleBundleList.firstOrNull()?.currency.defaultEmpty()),
        betInfo = wagerSelectionInfos.toWagerSelectionInfoModel(singleBundleList)
    )
}

/**
 * Builds the slip before any server reply, with an empty settings list and every bundle mapped
 * under the same betStatus.
 */
fun List<SingleBetBundle>.mapToComboBetSlipDefaultItem(betStatus: BetStatus): ComboBetSlipItem {
    return ComboBetSlipItem(
        betSetting = listOf(),
        betInfo = mapToWagerSelectionInfoLocal(betStatus = betStatus)
    )
}

/**
 * Every setting gets the same currency, and the output keeps the input order.
 */
fun List<BetSetting>.toBetSettingLocalModel(currency: String): List<BetSettingLocalModel> {
    return this.map { it.toBetSettingLocalModel(currency) }
}

fun BetSetting.toBetSettingLocalModel(currency: String): BetSettingLocalModel {
    // Only the stake limits, combination count, combo selection and estimated payout come from the
    // server setting. The other positional arguments are fixed constants, and currency is passed
    // by name.
    return BetSettingLocalModel(
        maxStakeAmount,
        minStakeAmount,
        noOfCombination,
        comboSelection,
        estimatedPayoutAmount,
        false,
        false,
        "",
        "",
        1,
        currency = currency
    )
}

/**
 * Mapping keeps the server order, and each element scans singleBundleList on its own to find its
 * bundle.
 */
fun List<WagerSelectionInfos>.toWagerSelectionInfoModel(
    singleBundleList: List<SingleBetBundle>
): List<WagerSelectionInfoLocalModel> {
    return this.map { it.toWagerSelectionInfoLocalModel(singleBundleList) }
}

fun List<SingleBetBundle>.mapToWagerSelectionInfoLocal(betStatus: BetStatus): List<WagerSelectionInfoLocalModel> {
    return this.map { it.toWagerSelectionInfoLocal(betStatus) }
}

/**
 * Each event-related field is read from marketLine.eventInfoByMarketLine first, with the matching
 * event field passed to default_ as the fallback. The same pairing is used for eventId in both the
 * request object and the local model.
 */
fun SingleBetBundle.toWagerSelectionInfoLocal(betStatus: BetStatus): WagerSelectionInfoLocalModel {
    return this.run {
        // returnNearestHandicap is fixed at 0 on this path. Status, wager id and message fields
        // are not set here.
        val wagerSelectionInfos = WagerSelectionInfos(
            eventId = marketLine.eventInfoByMarketLine?.eventId.default_(event?.eventId.defaultEmpty()),
            marketlineId = marketLine.marketLineId.defaultEmpty(),
            marketlineStatusId = marketLine.marketLineStatusId,
            betTypeSelectionId = wagerSelection?.selectionId.defaultEmpty(),
            handicap = wagerSelection?.handicap.defaultZero(),
            wagerSelectionId = wagerSelection?.wagerSelectionId.defaultEmpty(),
            oddsType = wagerSelection?.oddsType.defaultZero(),
            odds = wagerSelection?.odds.defaultEmpty(),
            market = marketLine.eventInfoByMarketLine?.market.default_(event?.market.defaultZero()),
            awayScore = marketLine.eventInfoByMarketLine?.awayScore.default_(event?.awayScore.defaultEmpty()),
            homeScore = marketLine.eventInfoByMarketLine?.homeScore.default_(event?.homeScore.defaultEmpty()),
            betTypeId = marketLine.betTypeId.defaultEmpty(),
            specifiers = wagerSelection?.specifiers.defaultEmpty(),
            returnNearestHandicap = 0,
            periodId = marketLine.periodId.defaultZero(),
            sportId = sportId
        )
        // eventGroupTypeId is a string in the model, so the event's numeric group id is converted
        // with toString before it is used as the fallback.
        WagerSelectionInfoLocalModel(
            wagerSelectionInfos = wagerSelectionInfos,
            competitionName = marketLine.eventInfoByMarketLine?.competitionName.default_(
                event?.competition?.competitionName.defaultEmpty()
            ),
            homeName = marketLine.eventInfoByMarketLine?.homeTeamName.default_(
                event?.homeTeam.defaultEmpty()
            ),
            awayName = marketLine.eventInfoByMarketLine?.awayTeamName.default_(
                event?.awayTeam.defaultEmpty()
            ),
            selectionName = wagerSelection?.selectionName.defaultEmpty(),
            betTypeName = marketLine.betTypeName.defaultEmpty(),
            eventId = marketLine.eventInfoByMarketLine?.eventId.default_(event?.eventId.defaultEmpty()),
            sportId = sportId,
            selectionID = wagerSelectionInfos.betTypeSelectionId.safeString(),
            hardcodeSelectionName = hardCodeSelection,
            eventGroupTypeId = marketLine.eventInfoByMarketLine?.eventGroupTypeId.default_(
                event?.eventGroupTypeId.defaultZero().toString()
            ),
            isCombo = isCombo,
            status = betStatus,
            event = event,
            isOutRight = isOutRight
        )
    }
}

/**
 * Matches only on event?.eventId, so bundles without an event never match. The first match wins
 * when event ids repeat. If nothing matches, first throws NoSuchElementException.
 */
fun getSingleBetBundle(singleBundleList: List<SingleBetBundle>, eventId: String): SingleBetBundle {
    return singleBundleList.first { it.event?.eventId == eventId }
}

/**
 * Merges a server-returned selection with its local bundle. The server values fill the request
 * fields, and the bundle supplies display names, event and flags.
 */
fun WagerSelectionInfos.toWagerSelectionInfoLocalModel(singleBundleList: List<SingleBetBundle>): WagerSelectionInfoLocalModel {
    val singleBetBundle = getSingleBetBundle(singleBundleList, eventId)
    // Unlike the local mapper, selectionID, hardcodeSelectionName and eventGroupTypeId are left
    // empty here. Status is decoded from the server code with BET_NORMAL as the fallback, and
    // confirmation always starts as NONE.
    return WagerSelectionInfoLocalModel(
        wagerSelectionInfos = WagerSelectionInfos(
            status = status.defaultZero(),
            eventId = eventId.defaultEmpty(),
            marketlineId = marketlineId.defaultEmpty(),
            marketlineStatusId = marketlineStatusId.defaultZero(),
            wagerSelectionId = wagerSelectionId.defaultEmpty(),
            handicap = handicap.defaultZero(),
            betTypeSelectionId = betTypeSelectionId.defaultEmpty(),
            outrightTeamId = outrightTeamId.defaultEmpty(),
            homeScore = homeScore.defaultEmpty(),
            awayScore = awayScore.defaultEmpty(),
            oddsType = oddsType.defaultZero(),
            odds = odds.defaultEmpty(),
            sportId = sportId.defaultZero(),
            market = market.defaultZero(),
            specifiers = specifiers.defaultEmpty(),
            returnNearestHandicap = returnNearestHandicap.defaultZero(),
            betTypeId = betTypeId.defaultEmpty(),
            periodId = periodId.defaultZero(),
            wagerId = wagerId.defaultEmpty(),
            message = message.defaultEmpty(),
            betStatusMessage = betStatusMessage.defaultZero(),
            comboSelectionId = comboSelectionId.defaultZero(),
            betConfirmationStatus = betConfirmationStatus.defaultZero(),
        ),
        competitionName = singleBetBundle.event?.competition?.competitionName.defaultEmpty(),
        homeName = singleBetBundle.event?.homeTeam.defaultEmpty(),
        awayName = singleBetBundle.event?.awayTeam.defaultEmpty(),
        selectionName = singleBetBundle.wagerSelection?.selectionName.defaultEmpty(),
        betTypeName = singleBetBundle.marketLine.betTypeName.defaultEmpty(),
        eventId = eventId.defaultEmpty(),
        sportId = sportId.defaultZero(),
        selectionID = "",
        hardcodeSelectionName = "",
        eventGroupTypeId = "",
        isCombo = singleBetBundle.isCombo,
        status = BetStatus.fromCode(status.defaultZero()).default_(BetStatus.BET_NORMAL),
        oddStatus = calculateOddStatus(
            marketlineStatusId.safeInt(1),
            odds?.toFloatOrNull().safeFloat(),
            singleBetBundle.wagerSelection?.odds?.toFloatOrNull().safeFloat()
        ),
        event = singleBetBundle.event,
        isOutRight = singleBetBundle.isOutRight,
        confirmationStatus = BetConfirmationStatus.NONE
    )
}

// Market line status 2 means the line is closed; otherwise compare the new odds with the previous ones.
private fun calculateOddStatus(
    marketLineStatusId: Int,
    newOdd: Float,
    oldOdd: Float
): OddsStatusType {
    // A closed market overrides any odds movement, so a closed line with changed odds still
    // reports CLOSED.
    if(marketLineStatusId == MarketLineStatus.MARKET_CLOSE.id) {
        return OddsStatusType.CLOSED
    }
    // The server odds are compared with the odds held in the local bundle. For example, new "2.10"
    // against old "1.95" gives a delta of about 0.15, which is UP.
    val delta = newOdd - oldOdd
    // The comparison is exact with no tolerance, so only identical float values give NO_CHANGE.
    // For example, 1.95 against 1.95 gives 0, which is NO_CHANGE.
    return when {
        delta > 0f -> OddsStatusType.UP
        delta < 0f -> OddsStatusType.DOWN
        else -> OddsStatusType.NO_CHANGE
    }
}
