/*
 * Wraps a list of Wager records that Gson decodes, and lets only that list travel through a
 * Parcel. Writing stores the count and then each Wager in order, and reading calls Wager's creator
 * that many times.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetBetRecordResponse(
    @SerializedName("WagerList")
    val wagerList: List<Wager> = emptyList()
) : SBBaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For three wagers this writes 3 and then three Wager payloads, which tells the reader how
        // many to rebuild.
        parcel.writeInt(wagerList.size)
        wagerList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetBetRecordResponse> {
        override fun createFromParcel(parcel: Parcel): GetBetRecordResponse {
            val size = parcel.readInt()
            val list = ArrayList<Wager>(size)
            repeat(size) { list.add(Wager.CREATOR.createFromParcel(parcel)) }
            return GetBetRecordResponse(wagerList = list)
        }

        override fun newArray(size: Int): Array<GetBetRecordResponse?> = arrayOfNulls(size)
    }
}
