/*
 * Holds a programme name and id, mapped from JSON by Gson, that can pass between Android
 * components as a Parcelable. The Parcel constructor reads back the fields that writeToParcel
 * writes, in the same order, and CREATOR hands unparceling to that constructor.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Programme(
        @SerializedName("ProgrammeName") var programmeName: String? = "",
        @SerializedName("ProgrammeId") var programmeId: Int? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(programmeName)
        // A 0 or 1 flag comes before the id so that null survives the round trip: id 7 writes 1
        // and then 7, while null writes only 0.
        if (programmeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programmeId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Programme> {
        override fun createFromParcel(parcel: Parcel): Programme {
            return Programme(parcel)
        }

        override fun newArray(size: Int): Array<Programme?> {
            return arrayOfNulls(size)
        }
    }


}
