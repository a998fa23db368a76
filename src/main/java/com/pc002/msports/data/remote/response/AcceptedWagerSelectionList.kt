/*
 * Holds one accepted selection with its odds, ids and event id, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcceptedWagerSelectionList(
    @field:SerializedName("StakeOdds") val stakeOdds: Double,
    @field:SerializedName("BetTypeSelectionId") val betTypeSelectionId: Int,
    @field:SerializedName("OutrightTeamId") val outrightTeamId: Int,
    @field:SerializedName("EventId") val eventId: String,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order must match the read order in createFromParcel: double, int, int, string.
        dest.writeDouble(stakeOdds)
        dest.writeInt(betTypeSelectionId)
        dest.writeInt(outrightTeamId)
        dest.writeString(eventId)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AcceptedWagerSelectionList> {
                // The !! cannot fail on parcels made by writeToParcel, since eventId is non-null
                // when it is written.
                override fun createFromParcel(parcel: Parcel): AcceptedWagerSelectionList {
                    return AcceptedWagerSelectionList(
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<AcceptedWagerSelectionList?> =
                    arrayOfNulls(size)
            }
    }
}
