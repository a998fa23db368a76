/*
 * Wager holds one bet record that Gson fills from JSON keys given by the SerializedName
 * annotations, and it can be written to and rebuilt from an Android Parcel. writeToParcel emits
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order,
 * so any added, removed or reordered field must change both together. Nullable numbers, booleans
 * and lists are written as a presence int (0 for null, 1 for present) followed by the value.
 * Strings go straight through Parcel's string calls, which carry null themselves. Nested WagerItem
 * entries are written by their own writeToParcel and rebuilt through WagerItem.CREATOR.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The two status fields are non-null Int with -1 as their Kotlin default, so they are written and
 * read as plain ints with no presence flag.
 */
data class Wager(
    @SerializedName("BetConfirmationStatus")
    val betConfirmationStatus: Int = -1,
    @SerializedName("BetSettlementStatus")
    val betSettlementStatus: Int = -1,
    @SerializedName("BetTradeBuyBackAmount")
    val betTradeBuyBackAmount: Double?,
    @SerializedName("BetTradeStatus")
    val betTradeStatus: Int?,
    @SerializedName("BettingPlatform")
    val bettingPlatform: String?,
    @SerializedName("BuyBackPricing")
    val buyBackPricing: Double?,
    @SerializedName("CanSell")
    val canSell: Boolean?,
    @SerializedName("ComboSelection")
    val comboSelection: List<Int>?,
    @SerializedName("InputtedStakeAmount")
    val inputtedStakeAmount: Double?,
    @SerializedName("MemberCode")
    val memberCode: String?,
    @SerializedName("MemberWinLossAmount")
    val memberWinLossAmount: Double?,
    @SerializedName("NoOfCombination")
    val noOfCombination: List<Int>?,
    @SerializedName("OddsType")
    val oddsType: Int?,
    @SerializedName("PotentialPayout")
    val potentialPayout: Double?,
    @SerializedName("PricingId")
    val pricingId: String?,
    @SerializedName("SettlementDateTime")
    val settlementDateTime: String?,
    @SerializedName("WagerCreationDateTime")
    val wagerCreationDateTime: String?,
    @SerializedName("WagerId")
    val wagerId: String?,
    @SerializedName("WagerItemList")
    val wagerItemList: List<WagerItem>?,
    @SerializedName("WagerType")
    val wagerType: Int?,
    @SerializedName("Outcome")
    val outCome: Int?
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists by their size
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { WagerItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Returns 0 because no field is a file descriptor or other special object that Parcelable
    // would need flagged.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable non-string field writes its flag first, so a null costs one int and a present
    // Double costs an int plus a double. For example, betTradeBuyBackAmount of 2.5 writes 1 then
    // 2.5, and null writes only 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(betConfirmationStatus)
        dest.writeInt(betSettlementStatus)
        if (betTradeBuyBackAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(betTradeBuyBackAmount)
        }
        if (betTradeStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(betTradeStatus)
        }
        // No flag is written here because writeString records null itself and readString returns
        // it.
        dest.writeString(bettingPlatform)
        if (buyBackPricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(buyBackPricing)
        }
        if (canSell == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true. So
            // canSell=true writes 1,1, false writes 1,0 and null writes only 0.
            dest.writeInt(if (canSell) 1 else 0)
        }
        if (comboSelection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes ahead of the elements so the reader knows how many ints to consume.
            // For example, [3, 5] is written as 1, 2, 3, 5.
            dest.writeInt(comboSelection.size)
            comboSelection.forEach { dest.writeInt(it) }
        }
        if (inputtedStakeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(inputtedStakeAmount)
        }
        dest.writeString(memberCode)
        if (memberWinLossAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(memberWinLossAmount)
        }
        if (noOfCombination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noOfCombination.size)
            noOfCombination.forEach { dest.writeInt(it) }
        }
        if (oddsType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oddsType)
        }
        if (potentialPayout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(potentialPayout)
        }
        dest.writeString(pricingId)
        dest.writeString(settlementDateTime)
        dest.writeString(wagerCreationDateTime)
        dest.writeString(wagerId)
        if (wagerItemList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wagerItemList.size)
            // Each item appends its own fields with the same flags. The reader calls
            // WagerItem.CREATOR once per counted item, so WagerItem's write and read formats must
            // match or every later field here is misread.
            wagerItemList.forEach { it.writeToParcel(dest, flags) }
        }
        if (wagerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wagerType)
        }
        if (outCome == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outCome)
        }
    }

    // Android finds this creator through the static field named CREATOR, which is why the
    // companion object carries that name.
    companion object CREATOR : Parcelable.Creator<Wager> {
        override fun createFromParcel(parcel: Parcel): Wager {
            return Wager(parcel)
        }

        /**
         * Returns an array of nulls that the Parcel framework fills when it unpacks Wager arrays.
         */
        override fun newArray(size: Int): Array<Wager?> {
            return arrayOfNulls(size)
        }
    }
}
