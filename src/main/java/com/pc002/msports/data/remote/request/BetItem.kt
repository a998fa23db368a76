/*
 * Holds one bet's returns, odds, stake and combination figures, serialized by Gson under
 * capitalized keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order, with each nullable number preceded by a
 * presence flag.
 */
package com.pc002.msports.data.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BetItem(
    @SerializedName("PotentialReturns")
    val potentialReturns: Double?,
    @SerializedName("DisplayOdds")
    val displayOdds: String?,
    @SerializedName("StakeAmount")
    val stakeAmount: Float?,
    @SerializedName("ComboSelection")
    val comboSelection: Int?,
    @SerializedName("NoOfCombination")
    val noOfCombination: Float
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readFloat()
    ) {
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; reordering a field or
     * dropping a flag would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (potentialReturns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(potentialReturns)
        }
        dest.writeString(displayOdds)
        if (stakeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(stakeAmount)
        }
        if (comboSelection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(comboSelection)
        }
        // noOfCombination is non-null, so it is written with no presence flag.
        dest.writeFloat(noOfCombination)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a BetItem from a Parcel; newArray returns a null-filled array of the
     * given size.
     */
    companion object CREATOR : Parcelable.Creator<BetItem> {
        override fun createFromParcel(parcel: Parcel): BetItem {
            return BetItem(parcel)
        }

        override fun newArray(size: Int): Array<BetItem?> {
            return arrayOfNulls(size)
        }
    }
}
