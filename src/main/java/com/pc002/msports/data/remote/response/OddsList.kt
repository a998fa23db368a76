/*
 * Pairs an optional odds type with a list of OddValue entries. Parcelling writes a presence flag
 * for each field; a present list is followed by its size and then each OddValue in that class's
 * own layout.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OddsList(
    @SerializedName("OddsType")
    var oddsType: Float? = null,
    @SerializedName("OddsValues")
    val oddValues: List<OddValue>? = emptyList(),
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (oddsType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(oddsType!!)
        }
        // A null list writes only 0, while an empty list writes 1 and size 0, so the two stay
        // distinct after a round trip.
        if (oddValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oddValues.size)
            oddValues.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OddsList> {
        override fun createFromParcel(parcel: Parcel): OddsList {
            return OddsList(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else ArrayList<OddValue>().also { list ->
                    repeat(parcel.readInt()) {
                        // The count is read first, then that many OddValue records are read in
                        // place, each consuming exactly what its writeToParcel produced.
                        list.add(OddValue.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OddsList?> {
            return arrayOfNulls(size)
        }
    }
}
