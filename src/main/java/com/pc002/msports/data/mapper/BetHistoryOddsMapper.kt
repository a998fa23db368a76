/*
 * Maps bet history responses into display models. A Wager becomes a wager model whose events come
 * from mapping each WagerItem with the parent Wager passed in, so wager-level values such as
 * settlement status, stake, odds type, creation time and trade fields are repeated on every event.
 * Missing fields fall back to empty text, zero or false, and unresolved settlement or trade
 * statuses fall back to SETTLED. Creation and event times are each formatted twice, as "dd/MM/yyyy
 * HH:mm:ss" and "HH:mm:ss dd/MM/yyyy". Trade delta records map on their own, with the delta
 * supplied by the caller.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.data.remote.model.findPeriodTypeById
import com.pc002.msports.data.remote.response.DeltaRecord
import com.pc002.msports.data.remote.response.Wager
import com.pc002.msports.data.remote.response.WagerItem
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.defaultZeroIfEmpty
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.BetTradeDeltaOddsModel
import com.pc002.msports.model.WagerType
import com.pc002.msports.model.combobet.ComboType

/**
 * Only the first wager item's odds feed oddsCombo, and noOfCombination is the sum of the list, so
 * [3, 1] gives 4 while a null list gives 0. A raw wagerType equal to WagerType.COMBO.type marks a
 * combo; every other value, null included, is treated as single.
 */
fun Wager.toBetHistoryWagerOddsModel(): BetHistoryWagerOddsModel {
    return BetHistoryWagerOddsModel(
        wagerId = wagerId.defaultEmpty(),
        betSettlementStatus = BetHistoryType.getSettleStatus(betSettlementStatus).default(BetHistoryType.SETTLED),
        inputtedStakeAmount = inputtedStakeAmount.defaultZero(),
        memberWinLossAmount = memberWinLossAmount.defaultZero(),
        wagerCreationDateTime = NeoDateTimeConverter.format(
            wagerCreationDateTime.defaultEmpty(),
            "dd/MM/yyyy HH:mm:ss"
        ),
        wagerDetailCreationDateTime = NeoDateTimeConverter.format(
            wagerCreationDateTime.defaultEmpty(),
            "HH:mm:ss dd/MM/yyyy"
        ),
        betConfirmationStatus = betConfirmationStatus.defaultZero(),
        wagerType = if (wagerType == WagerType.COMBO.type) {
            WagerType.COMBO
        } else {
            WagerType.SINGLE
        },
        comboSelection = if (wagerType == WagerType.COMBO.type) {
            // A combo takes the first listed selection, or ComboType.UNKNOWN's selection when the
            // list is null or empty.
            comboSelection.orEmpty().firstOrNull().default(ComboType.UNKNOWN.comboSelection)
        } else {
            // Singles always get the UNKNOWN combo selection.
            ComboType.UNKNOWN.comboSelection
        },
        noOfCombination = noOfCombination?.sum().defaultZero(),
        oddsCombo = wagerItemList.orEmpty().firstOrNull()?.odds.defaultZero().toString(),
        events = (wagerItemList.orEmpty().map {
            // Each item gets the enclosing wager, so per-event models can show wager-level values
            // alongside their own.
            it.toBetHistoryEventOddsModel(this, wagerItemList.orEmpty())
        }).defaultEmpty(),
        betTradeBuyBackAmount = betTradeBuyBackAmount.defaultZero(),
        potentialPayout = potentialPayout.defaultZero(),
        canSell = canSell.defaultFalse(),
        betTradeStatus = BetHistoryType.getSettleStatus(betTradeStatus.defaultZero()).default(BetHistoryType.SETTLED),
        outCome = outCome,
    )
}

/**
 * Combines one leg's own fields (teams, scores, selection, odds, handicap, market) with values
 * read from the parent wager; odds are formatted with format2Digits, while handicap and market
 * become plain strings of their numbers, with zero when missing.
 */
fun WagerItem.toBetHistoryEventOddsModel(
    wager: Wager, wagerItemList: List<WagerItem>
): BetHistoryEventOddsModel {
    return BetHistoryEventOddsModel(
        sportId = sportId.defaultZero(),
        betTypeId = betTypeId.defaultEmpty(),
        betSettlementStatus = BetHistoryType.getSettleStatus(wager.betSettlementStatus)
            .default(BetHistoryType.SETTLED),
        homeTeamName = homeTeamName.defaultEmpty(),
        awayTeamName = awayTeamName.defaultEmpty(),
        outrightTeamName = outrightTeamName.defaultEmpty(),
        eventOutrightName = eventOutrightName.defaultEmpty(),
        competitionName = competitionName.defaultEmpty(),
        periodId = periodId.defaultZero().findPeriodTypeById(),
        wagerHomeTeamScore = wagerHomeTeamScore.defaultZeroIfEmpty(),
        wagerAwayTeamScore = wagerAwayTeamScore.defaultZeroIfEmpty(),
        selectionName = selectionName.defaultEmpty(),
        handicap = handicap.defaultZero().toString(),
        odds = odds.defaultZero().format2Digits(),
        eventDateTime = NeoDateTimeConverter.format(
            eventDateTime.defaultEmpty(),
            "dd/MM/yyyy HH:mm:ss"
        ),
        eventDetailDateTime = NeoDateTimeConverter.format(
            eventDateTime.defaultEmpty(),
            "HH:mm:ss dd/MM/yyyy"
        ),
        oddsType = wager.oddsType.defaultZero().findOddsTypeById(),
        market = market.defaultZero().toString(),
        resultList = wager.wagerItemList.orEmpty().map {
            // Results come from every item of the parent wager, not only this one, so a combo of
            // three legs yields three events that each hold the same three results.
            it.toBetHistoryResultOddsModel()
        }.defaultEmpty(),
        betTypeName = this.betTypeName.defaultEmpty(),
        inputtedStakeAmount = wager.inputtedStakeAmount.defaultZero(),
        memberWinLossAmount = wager.memberWinLossAmount.defaultZero(),
        wagerCreationDateTime = NeoDateTimeConverter.format(
            wager.wagerCreationDateTime.defaultEmpty(),
            "dd/MM/yyyy HH:mm:ss"
        ),
        wagerDetailCreationDateTime = NeoDateTimeConverter.format(
            wager.wagerCreationDateTime.defaultEmpty(),
            "HH:mm:ss dd/MM/yyyy"
        ),
        wagerId = wager.wagerId.defaultEmpty(),
        eventId = eventId.defaultEmpty(),
        betConfirmationStatus = wager.betConfirmationStatus.defaultZero(),
        canSell = wager.canSell.defaultFalse(),
        buyBackPrice = wager.buyBackPricing.defaultZero(),
        pricingId = wager.pricingId.defaultEmpty(),
        homeTeamFTScore = homeTeamFTScore.defaultZeroIfEmpty(),
        homeTeamHTScore = homeTeamHTScore.defaultZeroIfEmpty(),
        awayTeamFTScore = awayTeamFTScore.defaultZeroIfEmpty(),
        awayTeamHTScore = awayTeamHTScore.defaultZeroIfEmpty(),
        potentialPayout = wager.potentialPayout.defaultZero(),
        betTradeBuyBackAmount = wager.betTradeBuyBackAmount.defaultZero(),
        betTradeStatus = BetHistoryType.getSettleStatus(wager.betTradeStatus.defaultZero())
            .default(BetHistoryType.SETTLED),
        wagerType = if (wager.wagerType == WagerType.COMBO.type) {
            // Same combo rule as the wager-level mapping, read from the parent wager.
            WagerType.COMBO
        } else {
            WagerType.SINGLE
        },
        outCome = wager.outCome,
    )
}

/**
 * Keeps only team names, full-time and half-time scores and the competition id, with every score
 * passed through defaultZeroIfEmpty.
 */
fun WagerItem.toBetHistoryResultOddsModel(): BetHistoryResultOddsModel {
    return BetHistoryResultOddsModel(
        homeTeamName = homeTeamName.defaultEmpty(),
        homeTeamFTScore = homeTeamFTScore.defaultZeroIfEmpty(),
        homeTeamHTScore = homeTeamHTScore.defaultZeroIfEmpty(),
        awayTeamName = awayTeamName.defaultEmpty(),
        awayTeamFTScore = awayTeamFTScore.defaultZeroIfEmpty(),
        awayTeamHTScore = awayTeamHTScore.defaultZeroIfEmpty(),
        competitionId = competitionId.defaultEmpty()
    )
}

fun DeltaRecord.toBetTradeDeltaModel(delta: Long): BetTradeDeltaOddsModel {
    return BetTradeDeltaOddsModel(
        wagerId = wagerId.defaultEmpty(),
        betTradeStatus = betTradeStatus,
        canSell = canSell.defaultFalse(),
        delta = delta,
        buyBackPrice = buyBackPricing.toDouble(),
        betTradeBuyBackAmount = betTradeBuyBackAmount.toDouble()
    )
}
