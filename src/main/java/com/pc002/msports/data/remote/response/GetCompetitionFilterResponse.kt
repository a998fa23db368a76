/*
 * Carries an optional Gson-decoded list of competition counts and parcels only that list. A
 * leading flag tells a null list apart from an empty one. When the flag is 1, the size follows and
 * then each item in order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetCompetitionFilterResponse(
    @SerializedName("CompetitionCount")
    val competitionCount: List<CompetitionCountItem>? = emptyList()
) : SBBaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0. An empty list writes 1 and then 0, so the reader rebuilds an empty
        // list instead of null.
        if (competitionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitionCount.size)
            competitionCount.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCompetitionFilterResponse> {
        override fun createFromParcel(parcel: Parcel): GetCompetitionFilterResponse {
            // Any nonzero flag means a list follows; it must be read before the size so the reader
            // stays aligned with the writer.
            val hasList = parcel.readInt() != 0
            val list = if (!hasList) null else {
                val size = parcel.readInt()
                val items = ArrayList<CompetitionCountItem>(size)
                // Each CompetitionCountItem reads its own fields in turn, so items come back in
                // the order they were written.
                repeat(size) { items.add(CompetitionCountItem.CREATOR.createFromParcel(parcel)) }
                items
            }
            return GetCompetitionFilterResponse(competitionCount = list)
        }

        override fun newArray(size: Int): Array<GetCompetitionFilterResponse?> = arrayOfNulls(size)
    }
}
