/*
 * Carries bet history totals (bet, win/loss and unsettled amounts) plus a list of wager entries,
 * and flattens them to and from a Parcel so the object can move between Android components.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable

open class BetHistoryOddsModel(
    open val totalBetAmount: Double = 0.0,
    open val totalWinLossAmount: Double = 0.0,
    open val totalUnsettleAmount: Double = 0.0,
    open val listCanSell: List<BetHistoryWagerOddsModel> = emptyList()
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, and rebuilds the list from its
     * stored size; for example, a stored size of 2 means two wager entries are read back.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        List(parcel.readInt()) { BetHistoryWagerOddsModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalBetAmount)
        parcel.writeDouble(totalWinLossAmount)
        parcel.writeDouble(totalUnsettleAmount)
        parcel.writeInt(listCanSell.size)
        listCanSell.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetHistoryOddsModel> {
        override fun createFromParcel(parcel: Parcel): BetHistoryOddsModel {
            return BetHistoryOddsModel(parcel)
        }

        override fun newArray(size: Int): Array<BetHistoryOddsModel?> {
            return arrayOfNulls(size)
        }
    }
}
