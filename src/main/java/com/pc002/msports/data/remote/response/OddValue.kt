/*
 * Holds up to seven optional float odds read from the JSON keys A to G, and passes them between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one layout:
 * for each field from A to G in order, an int flag, then the float only when the flag is 1. The
 * reader must consume the same fields in the same order, or every later value is shifted.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OddValue(
    @SerializedName("A")
    var A: Float? = null,
    @SerializedName("B")
    var B: Float? = null,
    @SerializedName("C")
    var C: Float? = null,
    @SerializedName("D")
    var D: Float? = null,
    @SerializedName("E")
    var E: Float? = null,
    @SerializedName("F")
    var F: Float? = null,
    @SerializedName("G")
    var G: Float? = null,
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With A = 1.5 and B to G null, this writes 1 and 1.5, then six 0 flags. The flags argument is
     * ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (A == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(A!!)
        }
        if (B == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(B!!)
        }
        if (C == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(C!!)
        }
        if (D == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(D!!)
        }
        if (E == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(E!!)
        }
        if (F == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(F!!)
        }
        if (G == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(G!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<OddValue> {
        /**
         * Arguments are evaluated left to right, so each readFloat directly follows its own flag.
         * Any non-zero flag is read as present.
         */
        override fun createFromParcel(parcel: Parcel): OddValue {
            return OddValue(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<OddValue?> {
            return arrayOfNulls(size)
        }
    }
}
