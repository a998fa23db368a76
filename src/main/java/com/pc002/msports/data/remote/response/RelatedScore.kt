/*
 * Holds home and away scores with an event group type id, mapped from JSON by Gson, and can be
 * parceled, Java-serialized or cloned. Each nullable Int is parceled as a 0 or 1 presence flag,
 * followed by the value only when it is present, in the order home, away, group type. The Parcel
 * constructor reads them back in that same order, and CREATOR delegates to it.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RelatedScore(
    @SerializedName("HomeScore") var homeScore: Int? = null,
    @SerializedName("AwayScore") var awayScore: Int? = null,
    @SerializedName("EventGroupTypeId") var eventGroupTypeId: Int? = null
) : Parcelable, Serializable, Cloneable {

    /**
     * Each argument reads its flag first and the value only after that, which keeps the reads in
     * step with writeToParcel. The third check tests for non-zero but means the same as the first
     * two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /***
     *  Shallow copy: the clone shares its field values with the original
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (homeScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeScore!!)
        }

        if (awayScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(awayScore!!)
        }

        if (eventGroupTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventGroupTypeId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedScore> {
        override fun createFromParcel(parcel: Parcel): RelatedScore {
            return RelatedScore(parcel)
        }

        override fun newArray(size: Int): Array<RelatedScore?> {
            return arrayOfNulls(size)
        }
    }


}
