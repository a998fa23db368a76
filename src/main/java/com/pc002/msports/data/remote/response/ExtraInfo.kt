/*
 * Holds optional extra match details that Gson decodes from the named JSON keys, and lets them be
 * passed through Android Parcels, Java serialization or a shallow clone. writeToParcel stores
 * fields in a fixed order. Each nullable Boolean or Int gets a 0/1 presence flag first so that
 * null survives the round trip, while strings are written directly. CREATOR must read in exactly
 * the same order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraInfo(
    @SerializedName("HasCorner")
    var hasCorner: Boolean? = false,
    @SerializedName("Server")
    var server: String? = null,
    @SerializedName("BestOfN")
    var bestOfN: Int? = null,
    @SerializedName("HPoints")
    var hPoints: String? = null,
    @SerializedName("APoints")
    var aPoints: String? = null,
    @SerializedName("HomeYellowCard")
    var homeYellowCard: String? = null,
    @SerializedName("AwayYellowCard")
    var awayYellowCard: String? = null
) : Parcelable, Serializable,Cloneable
{
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies the field values, so the copy shares the same String, Boolean and
        // Int references.
        return super.clone()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0. True writes 1 and then 1, and false writes 1 and then 0.
        if (hasCorner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCorner!!) 1 else 0)
        }
        parcel.writeString(server)
        if (bestOfN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bestOfN!!)
        }
        parcel.writeString(hPoints)
        parcel.writeString(aPoints)
        parcel.writeString(homeYellowCard)
        parcel.writeString(awayYellowCard)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each flag is read
         * before its value, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): ExtraInfo = ExtraInfo(
            hasCorner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            server = parcel.readString(),
            bestOfN = if (parcel.readInt() == 0) null else parcel.readInt(),
            hPoints = parcel.readString(),
            aPoints = parcel.readString(),
            homeYellowCard = parcel.readString(),
            awayYellowCard = parcel.readString()
        )

        override fun newArray(size: Int): Array<ExtraInfo?> = arrayOfNulls(size)
    }
}
