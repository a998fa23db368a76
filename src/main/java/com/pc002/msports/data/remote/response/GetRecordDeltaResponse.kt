/*
 * Carries the delta records that Gson reads from "DeltaChanges" and parcels them by hand, so that
 * a null list survives the trip. writeToParcel and the Parcel constructor, used by CREATOR, must
 * keep the same field order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetRecordDeltaResponse(
    @SerializedName("DeltaChanges")
    val deltaChanges: List<DeltaRecord>? = listOf()
): SBBaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading flag of 0 marks a null list; otherwise the size and the records follow
        parcel.readInt().let { it ->
            if (it == 0) {
                null
            } else {
                val result = listOf<DeltaRecord>().toMutableList()
                // The range reads the size once, when it is built and before any record is read.
                // For example, the values 1, 2, rec, rec give a list of two records.
                for (i in 0 until parcel.readInt()) {
                    result.add(DeltaRecord.CREATOR.createFromParcel(parcel))
                }
                result
            }
        }
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deltaChanges == null) {
            dest.writeInt(0)
        } else {
            // Writing 1 keeps null apart from empty: an empty list writes 1 and then 0, and reads
            // back as an empty list, not null.
            dest.writeInt(1)
            dest.writeInt(deltaChanges.size)
            for (change in deltaChanges) {
                change.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRecordDeltaResponse> {
        override fun createFromParcel(parcel: Parcel): GetRecordDeltaResponse {
            return GetRecordDeltaResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetRecordDeltaResponse?> {
            return arrayOfNulls(size)
        }
    }

}
