/*
 * Carries a competition's id, name, order numbers and tournament id as Gson maps them. It can be
 * sent as a Parcelable, stored as a Java Serializable, or copied with clone. The parcel holds
 * strings around two flagged Ints, read back in the same order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetitionResponse(
    @SerializedName("CompetitionId") val competitionId: String? = "",
    @SerializedName("CompetitionName") var competitionName: String? = "",
    @SerializedName("PMOrderNumber") val pmOrderNumber: Int? = null,
    @SerializedName("RBOrderNumber") val rbOrderNumber: Int? = null,
    @SerializedName("BRTournamentId") val brTournamentId: String? = ""
) : Parcelable, Serializable, Cloneable {

    /**
     * Object.clone copies the fields, so reassigning competitionName on the copy leaves the
     * original unchanged. Because the class implements Cloneable, the declared exception is not
     * raised here.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(competitionId)
        dest.writeString(competitionName)
        // For example, pmOrderNumber 3 writes 1 then 3, while null writes only 0, so the reader
        // returns null without reading a value.
        val pmOrderNumber = this.pmOrderNumber
        if (pmOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pmOrderNumber)
        }
        val rbOrderNumber = this.rbOrderNumber
        if (rbOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rbOrderNumber)
        }
        dest.writeString(brTournamentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionResponse> {
        override fun createFromParcel(parcel: Parcel): CompetitionResponse {
            // readString may return null, which the nullable parameters accept. The empty-string
            // defaults are not applied on this path.
            return CompetitionResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompetitionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
