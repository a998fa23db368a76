/*
 * Holds one bet-history entry's event, odds, stake, settlement and buy-back details and moves it
 * between Android components through its own Parcelable code. writeToParcel writes every
 * constructor property in declaration order, and Creator.createFromParcel rebuilds the object by
 * reading that same sequence, so the two must always be edited together. Enums travel as their
 * names, booleans as 0/1 ints, the result list as a count followed by each element's own parcel
 * form, and the nullable outcome as a presence flag. Derived getters choose between outright and
 * competition naming and between full-time and half-time scores.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.data.remote.model.BetTypeGroup
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.PeriodType
import com.pc002.msports.model.WagerType

/**
 * Only sportId, betConfirmationStatus and outCome have no default, so callers must pass them. The
 * defaults apply only when the object is built in code, because the parcel path passes every
 * argument. currency, buyBackPrice, oddsTradeStatus and gpName are mutable, and a parcel captures
 * whatever values they hold when writeToParcel runs.
 */
data class BetHistoryEventOddsModel(
    val sportId: Int,
    val betTypeId: String = "",
    val betSettlementStatus: BetHistoryType = BetHistoryType.SETTLED,
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val outrightTeamName: String = "",
    val eventOutrightName: String = "",
    val competitionName: String = "",
    val periodId: PeriodType = PeriodType.FT,
    val wagerHomeTeamScore: String = "",
    val wagerAwayTeamScore: String = "",
    val selectionName: String = "",
    val handicap: String = "",
    val odds: String = "",
    val eventDateTime: String = "",
    val eventDetailDateTime: String = "",
    val oddsType: OddsType = OddsType.EURO,
    var currency: String = "",
    val market: String = "",
    val resultList: List<BetHistoryResultOddsModel> = emptyList(),
    val betHisType: String = "",
    val inputtedStakeAmount: Double = 0.0,
    val memberWinLossAmount: Double = 0.0,
    val wagerCreationDateTime: String = "",
    val wagerDetailCreationDateTime: String = "",
    val wagerId: String = "",
    val eventId: String = "",
    val betConfirmationStatus: Int,
    val canSell: Boolean = false,
    val isCanShowResult: Boolean = false,
    val isCombo: Boolean = false,
    val isSettled: Boolean = false,
    var buyBackPrice: Double = 0.0,
    var oddsTradeStatus: OddsStatus = OddsStatus.NORMAL,
    val pricingId: String = "",
    val homeTeamFTScore: String = "",
    val homeTeamHTScore: String = "",
    val awayTeamFTScore: String = "",
    val awayTeamHTScore: String = "",
    val potentialPayout: Double = 0.0,
    val betTradeBuyBackAmount: Double = 0.0,
    val betTradeStatus: BetHistoryType = BetHistoryType.SETTLED,
    val wagerType: WagerType = WagerType.SINGLE,
    val betTypeName: String = "",
    val isBuyBackClick: Boolean = false,
    val outCome: Int?,
    var gpName: String = "",
) : Parcelable {

    // True only when betTypeId equals the OUTRIGHT_11 group id. eventOrCompetitionName makes the
    // same comparison.
    fun isOutRight(): Boolean {
        return betTypeId == BetTypeGroup.OUTRIGHT_11.id
    }

    // Outright bets take their title from eventOutrightName, and every other bet type uses
    // competitionName.
    val eventOrCompetitionName: String get() {
        return if (betTypeId == BetTypeGroup.OUTRIGHT_11.id) eventOutrightName else competitionName
    }

    // Returns home and away scores as a pair. When periodId is FT with home "2" and away "1", the
    // result is ("2", "1"). Any period other than FT falls back to the half-time fields.
    val score: Pair<String, String> get() {
        return if (periodId == PeriodType.FT) {
            homeTeamFTScore to awayTeamFTScore
        } else {
            homeTeamHTScore to awayTeamHTScore
        }
    }

    // The write order here is the wire format. Inserting, removing or reordering a line without
    // the matching change in createFromParcel shifts every later read onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(betTypeId)
        parcel.writeString(betSettlementStatus.name)
        parcel.writeString(homeTeamName)
        parcel.writeString(awayTeamName)
        parcel.writeString(outrightTeamName)
        parcel.writeString(eventOutrightName)
        parcel.writeString(competitionName)
        parcel.writeString(periodId.name)
        parcel.writeString(wagerHomeTeamScore)
        parcel.writeString(wagerAwayTeamScore)
        parcel.writeString(selectionName)
        parcel.writeString(handicap)
        parcel.writeString(odds)
        parcel.writeString(eventDateTime)
        parcel.writeString(eventDetailDateTime)
        parcel.writeString(oddsType.name)
        parcel.writeString(currency)
        parcel.writeString(market)
        // The count is written before the elements so the reader knows how many to rebuild. Each
        // element uses its own writeToParcel and is read back through
        // BetHistoryResultOddsModel.CREATOR, so those two must consume the same bytes.
        parcel.writeInt(resultList.size)
        resultList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(betHisType)
        parcel.writeDouble(inputtedStakeAmount)
        parcel.writeDouble(memberWinLossAmount)
        parcel.writeString(wagerCreationDateTime)
        parcel.writeString(wagerDetailCreationDateTime)
        parcel.writeString(wagerId)
        parcel.writeString(eventId)
        parcel.writeInt(betConfirmationStatus)
        // Booleans are written as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (canSell) 1 else 0)
        parcel.writeInt(if (isCanShowResult) 1 else 0)
        parcel.writeInt(if (isCombo) 1 else 0)
        parcel.writeInt(if (isSettled) 1 else 0)
        parcel.writeDouble(buyBackPrice)
        parcel.writeString(oddsTradeStatus.name)
        parcel.writeString(pricingId)
        parcel.writeString(homeTeamFTScore)
        parcel.writeString(homeTeamHTScore)
        parcel.writeString(awayTeamFTScore)
        parcel.writeString(awayTeamHTScore)
        parcel.writeDouble(potentialPayout)
        parcel.writeDouble(betTradeBuyBackAmount)
        parcel.writeString(betTradeStatus.name)
        parcel.writeString(wagerType.name)
        parcel.writeString(betTypeName)
        parcel.writeInt(if (isBuyBackClick) 1 else 0)
        // Presence flag first, then the value when present
        if (outCome == null) {
            // A null outcome is written as a single 0 with no value after it.
            parcel.writeInt(0)
        } else {
            // A present outcome such as 3 is written as the two ints 1 and 3.
            parcel.writeInt(1)
            parcel.writeInt(outCome)
        }
        parcel.writeString(gpName)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Rebuilds instances from parcels and sizes arrays for them. The CREATOR field below exposes
    // it.
    class Creator : Parcelable.Creator<BetHistoryEventOddsModel> {
        override fun createFromParcel(parcel: Parcel): BetHistoryEventOddsModel {

            // Arguments are read strictly in the order they were written. readString()!! throws if
            // a string slot holds null, and the enum valueOf calls throw IllegalArgumentException
            // for a name that the enum does not declare.
            return BetHistoryEventOddsModel(
                sportId = parcel.readInt(),
                betTypeId = parcel.readString()!!,
                betSettlementStatus = BetHistoryType.valueOf(parcel.readString()!!),
                homeTeamName = parcel.readString()!!,
                awayTeamName = parcel.readString()!!,
                outrightTeamName = parcel.readString()!!,
                eventOutrightName = parcel.readString()!!,
                competitionName = parcel.readString()!!,
                periodId = PeriodType.valueOf(parcel.readString()!!),
                wagerHomeTeamScore = parcel.readString()!!,
                wagerAwayTeamScore = parcel.readString()!!,
                selectionName = parcel.readString()!!,
                handicap = parcel.readString()!!,
                odds = parcel.readString()!!,
                eventDateTime = parcel.readString()!!,
                eventDetailDateTime = parcel.readString()!!,
                oddsType = OddsType.valueOf(parcel.readString()!!),
                currency = parcel.readString()!!,
                market = parcel.readString()!!,
                resultList = List(parcel.readInt()) { BetHistoryResultOddsModel.CREATOR.createFromParcel(parcel) },
                betHisType = parcel.readString()!!,
                inputtedStakeAmount = parcel.readDouble(),
                memberWinLossAmount = parcel.readDouble(),
                wagerCreationDateTime = parcel.readString()!!,
                wagerDetailCreationDateTime = parcel.readString()!!,
                wagerId = parcel.readString()!!,
                eventId = parcel.readString()!!,
                betConfirmationStatus = parcel.readInt(),
                canSell = parcel.readInt() != 0,
                isCanShowResult = parcel.readInt() != 0,
                isCombo = parcel.readInt() != 0,
                isSettled = parcel.readInt() != 0,
                buyBackPrice = parcel.readDouble(),
                oddsTradeStatus = OddsStatus.valueOf(parcel.readString()!!),
                pricingId = parcel.readString()!!,
                homeTeamFTScore = parcel.readString()!!,
                homeTeamHTScore = parcel.readString()!!,
                awayTeamFTScore = parcel.readString()!!,
                awayTeamHTScore = parcel.readString()!!,
                potentialPayout = parcel.readDouble(),
                betTradeBuyBackAmount = parcel.readDouble(),
                betTradeStatus = BetHistoryType.valueOf(parcel.readString()!!),
                wagerType = WagerType.valueOf(parcel.readString()!!),
                betTypeName = parcel.readString()!!,
                isBuyBackClick = parcel.readInt() != 0,
                outCome = if (parcel.readInt() == 0) null else parcel.readInt(),
                gpName = parcel.readString()!!
            )
        }


        /**
         * Returns an array of nulls that the Parcel framework fills.
         */
        override fun newArray(size: Int): Array<BetHistoryEventOddsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetHistoryEventOddsModel> = Creator()
    }
}
