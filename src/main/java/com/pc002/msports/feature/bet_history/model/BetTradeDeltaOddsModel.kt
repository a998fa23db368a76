/*
 * Holds one wager's trade status, sell flag, delta and buy-back figures as a Parcelable so it can
 * pass between Android components. The Parcel constructor and writeToParcel must keep the same
 * field order, or values land in the wrong fields.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable

data class BetTradeDeltaOddsModel(
    val wagerId: String,
    val betTradeStatus: Int,
    val canSell: Boolean,
    val delta: Long,
    val buyBackPrice: Double,
    val betTradeBuyBackAmount: Double,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null wagerId makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wagerId)
        parcel.writeInt(betTradeStatus)
        // Stores the flag as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (canSell) 1 else 0)
        parcel.writeLong(delta)
        parcel.writeDouble(buyBackPrice)
        parcel.writeDouble(betTradeBuyBackAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetTradeDeltaOddsModel> {
        override fun createFromParcel(parcel: Parcel): BetTradeDeltaOddsModel {
            return BetTradeDeltaOddsModel(parcel)
        }

        override fun newArray(size: Int): Array<BetTradeDeltaOddsModel?> {
            return arrayOfNulls(size)
        }
    }
}
