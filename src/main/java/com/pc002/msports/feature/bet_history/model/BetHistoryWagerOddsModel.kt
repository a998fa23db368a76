/*
 * Holds one wager from the bet history, including its stake, payout, buy-back figures, its list of
 * event selections and the UI state flags, and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens every property into a parcel, and the Parcel constructor
 * rebuilds the object from that parcel. The CREATOR companion is what Android calls to start that
 * rebuild.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.model.WagerType

data class BetHistoryWagerOddsModel(
    val wagerId: String = "",
    var gpName: String = "",
    val betSettlementStatus: BetHistoryType = BetHistoryType.SETTLED,
    val inputtedStakeAmount: Double = 0.0,
    val memberWinLossAmount: Double = 0.0,
    val wagerCreationDateTime: String = "",
    val wagerDetailCreationDateTime: String = "",
    var currency: String = "",
    val betConfirmationStatus: Int,
    val wagerType: WagerType = WagerType.SINGLE,
    val comboSelection: Int,
    val noOfCombination: Int,
    val oddsCombo: String,
    var betAmt: Double = 0.0,
    var win: Double = 0.0,
    val settleID: Int? = 0,
    val betTradeBuyBackAmount: Double = 0.0,
    val events: List<BetHistoryEventOddsModel> = listOf(),
    val potentialPayout: Double = 0.0,
    val canSell: Boolean = false,
    val betTradeStatus: BetHistoryType = BetHistoryType.SETTLED,
    var isExpanded: Boolean = false,
    val isBuyBackClick: Boolean = false,
    val isBuyBackComplete: Boolean = false,
    val outCome: Int?
): Parcelable {
    /**
     * Values are read by position in exactly the order writeToParcel writes them, so adding,
     * removing or reordering a property must be mirrored in both places or every later value is
     * misread. Enums come back through valueOf on their stored name, which throws if the name
     * matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BetHistoryType.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        WagerType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        mutableListOf<BetHistoryEventOddsModel>().apply {
            // The event count comes first, then that many nested events are decoded from this same
            // parcel. A count of zero yields an empty list.
            val eventSize = parcel.readInt()
            for (i in 0 until eventSize) {
                add(BetHistoryEventOddsModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        parcel.readInt() != 0,
        BetHistoryType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * For example, a null settleID writes a single 0, while a settleID of 5 writes 1 and then 5.
     * The reader therefore consumes one or two ints for that property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wagerId)
        parcel.writeString(gpName)
        parcel.writeString(betSettlementStatus.name)
        parcel.writeDouble(inputtedStakeAmount)
        parcel.writeDouble(memberWinLossAmount)
        parcel.writeString(wagerCreationDateTime)
        parcel.writeString(wagerDetailCreationDateTime)
        parcel.writeString(currency)
        parcel.writeInt(betConfirmationStatus)
        parcel.writeString(wagerType.name)
        parcel.writeInt(comboSelection)
        parcel.writeInt(noOfCombination)
        parcel.writeString(oddsCombo)
        parcel.writeDouble(betAmt)
        parcel.writeDouble(win)
        // Nullable values are preceded by a presence flag
        if (settleID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(settleID)
        }
        parcel.writeDouble(betTradeBuyBackAmount)
        // Writing the size before the events tells the reader how many nested records to decode.
        // Each event appends itself to this same parcel, with the same flags, and no separator.
        parcel.writeInt(events.size)
        events.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(potentialPayout)
        // Booleans, including UI state such as isExpanded, are stored as 1 or 0. The reader treats
        // any nonzero int as true.
        parcel.writeInt(if (canSell) 1 else 0)
        parcel.writeString(betTradeStatus.name)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isBuyBackClick) 1 else 0)
        parcel.writeInt(if (isBuyBackComplete) 1 else 0)
        if (outCome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outCome)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static field it needs to rebuild
     * instances. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BetHistoryWagerOddsModel> {
        override fun createFromParcel(parcel: Parcel): BetHistoryWagerOddsModel {
            return BetHistoryWagerOddsModel(parcel)
        }

        override fun newArray(size: Int): Array<BetHistoryWagerOddsModel?> {
            return arrayOfNulls(size)
        }
    }
}
