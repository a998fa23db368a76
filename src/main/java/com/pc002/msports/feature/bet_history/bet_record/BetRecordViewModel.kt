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
        // One BetDetail per event. Each pair of scores becomes "home-away", so 2 and 1 give "2-1".
        val betDetail = model.events.map {
            BetDetail(
                betHisType = it.betHisType,
                odds = it.odds,
                competitionName = it.competitionName,
                homeTeamName = it.homeTeamName,
                awayTeamName = it.awayTeamName,
                eventDetailDateTime = it.eventDetailDateTime,
                wagerScore = "${it.wagerHomeTeamScore}-${it.wagerAwayTeamScore}",
                ftResult = "${it.homeTeamFTScore}-${it.awayTeamFTScore}",
                htResult = "${it.homeTeamHTScore}-${it.awayTeamHTScore}",
                handicap = it.handicap,
                betPlayTypeName = it.selectionName
                )
        }
        // The sport comes from the first event only. With no events, the id falls back through
        // defaultZero. Amounts are prefixed with the currency, so currency "USD" and a formatted
        // stake of "12.50" give "USD 12.50".
        val betInfo = BetInfo(
            sport = SportType.getSportById(model.events.firstOrNull()?.sportId.defaultZero()).title,
            memberWinLossAmount = model.memberWinLossAmount.formatColorAmount(),
            inputtedStakeAmount = "${model.currency} ${model.inputtedStakeAmount.format2Digits()}",
            memberWinLossAmountStr = "${model.currency} ${model.memberWinLossAmount.format2Digits()}",
            currency = model.currency,
            wagerCreationDatetime = model.wagerDetailCreationDateTime,
            betSettlementStatus = model.betSettlementStatus,
            wagerId = model.wagerId
        )
        // Always exactly three rows, in the order overview, event details, footer. A DETAIL row is
        // published even when the event list is empty.
        _betRecord.value = listOf(
            BetDetailRecordModel(
                type = BetDetailType.OVERALL,
                info = betInfo),
            BetDetailRecordModel(
                type = BetDetailType.DETAIL,
                list = betDetail),
            BetDetailRecordModel(
                type = BetDetailType.FOOTER
            )
        )
    }
}
