/*
 * Converts one wager into the rows the bet-record list shows. getBetRecord maps each event into a
 * BetDetail and builds one BetInfo summary from the wager and its first event. It then publishes a
 * three-row list through betRecord, which the fragment observes.
 */
package com.pc002.msports.feature.bet_history.bet_record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.formatColorAmount

class BetRecordViewModel(
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    private val _betRecord = MutableLiveData<List<BetDetailRecordModel>>()
    val betRecord: LiveData<List<BetDetailRecordModel>> = _betRecord

    fun getBetRecord(betHistoryWagerOddsModel: BetHistoryWagerOddsModel?) {
        // Nothing is published when no wager was passed in
        val model = betHistoryWagerOddsModel ?: return
        // Scores are joined with a hyphen, so home 2 and away 1 give "2-1". The score, ftScore and
        // htScore fields each use their own pair of team fields.
        val betDetail = model.events.map {
            BetDetail(
                gameRule = it.betTypeName,
                odd = it.odds,
                league = it.competitionName,
                homeTeam = it.homeTeamName,
                awayTeam = it.awayTeamName,
                matchTime = it.eventDetailDateTime,
                score = "${it.wagerHomeTeamScore}-${it.wagerAwayTeamScore}",
                ftScore = "${it.homeTeamFTScore}-${it.awayTeamFTScore}",
                htScore = "${it.homeTeamHTScore}-${it.awayTeamHTScore}",
                handicap = it.handicap,
                selectionName = it.selectionName
                )
        }
        // The sport title comes from the first event only. With no events, the null sportId goes
        // through defaultZero. Both money strings are the currency, a space, then the value from
        // format2Digits.
        val betInfo = BetInfo(
            title = SportType.getSportById(model.events.firstOrNull()?.sportId.defaultZero()).title,
            amount = model.memberWinLossAmount.formatColorAmount(),
            betAmount = "${model.currency} ${model.inputtedStakeAmount.format2Digits()}",
            winLoss = "${model.currency} ${model.memberWinLossAmount.format2Digits()}",
            currency = model.currency,
            betTime = model.wagerDetailCreationDateTime,
            status = model.betSettlementStatus,
            betId = model.wagerId
        )
        // Each call replaces the whole list with exactly three rows in fixed order: OVERALL with
        // the summary, DETAIL with every event, then FOOTER with no data.
        _betRecord.value = listOf(
            BetDetailRecordModel(
                layoutType = BetDetailType.OVERALL,
                betInfo = betInfo),
            BetDetailRecordModel(
                layoutType = BetDetailType.DETAIL,
                betDetails = betDetail),
            BetDetailRecordModel(
                layoutType = BetDetailType.FOOTER
            )
        )
    }
}
