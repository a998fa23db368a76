/*
 * Carries the popular bets that Gson reads from the "PopularBet" key and makes them Parcelable by
 * hand. writeToParcel writes the count and then each bet, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.pc002.msports.data.remote.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetEventByCategoryResponse(
    @SerializedName("PopularBet")
    val popularBet: List<HotBetResponse> = listOf()
): SBBaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val result = ArrayList<HotBetResponse>(size)
            for (i in 0 until size) {
                // Each bet is read with the creator that kotlinx.parcelize finds for
                // HotBetResponse, so it must consume exactly what HotBetResponse.writeToParcel
                // wrote.
                result.add(parcelableCreator<HotBetResponse>().createFromParcel(parcel))
            }
            result
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(popularBet.size)
        for (hotBet in popularBet) {
            hotBet.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetEventByCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): GetEventByCategoryResponse {
            return GetEventByCategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetEventByCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
