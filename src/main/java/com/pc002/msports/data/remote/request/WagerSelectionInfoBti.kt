/*
 * Wraps the bets sent under the "Bet" key and parcels them as a count followed by each BetItem in
 * list order, so writeToParcel and CREATOR must stay in step.
 */
package com.pc002.msports.data.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WagerSelectionInfoBti(
    @field:SerializedName("Bet") val bet: List<BetItem>,
) : Parcelable, Cloneable {
    /**
     * Object.clone makes a shallow copy, so the clone shares the same bet list as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The size goes first so the reader knows how many BetItem records follow.
        dest.writeInt(bet.size)
        bet.forEach { item -> item.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<WagerSelectionInfoBti> {
                override fun createFromParcel(parcel: Parcel): WagerSelectionInfoBti {
                    // A size of 0 gives back an empty list.
                    val size = parcel.readInt()

                    return WagerSelectionInfoBti(
                        (0 until size).map { BetItem.CREATOR.createFromParcel(parcel) },
                    )
                }

                override fun newArray(size: Int): Array<WagerSelectionInfoBti?> =
                    arrayOfNulls(size)
            }
    }
}
