/*
 * Wraps the sports list that Gson reads from the "Sports" key and parcels it by hand.
 * writeToParcel writes the size and then each SportResponse, and the Parcel constructor, used by
 * CREATOR, reads the size and then that many records back in the same order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetEventInfoResponse(
    @SerializedName("Sports")
    var sports: List<SportResponse> = listOf()
): SBBaseResponse(),Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val result = ArrayList<SportResponse>(size)
            for (i in 0 until size) {
                result.add(SportResponse.CREATOR.createFromParcel(parcel))
            }
            result
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a size of 0, which reads back as an empty list.
        parcel.writeInt(sports.size)
        for (speedBet in sports) {
            speedBet.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetEventInfoResponse> {
        override fun createFromParcel(parcel: Parcel): GetEventInfoResponse {
            return GetEventInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetEventInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
