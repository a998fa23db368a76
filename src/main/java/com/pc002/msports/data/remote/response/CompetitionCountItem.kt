/*
 * Holds one competition's summary row, as Gson maps it from the JSON keys in SerializedName, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Each nullable Int is written as a flag (0 for
 * null, or 1 followed by the value), each string is written as-is, and the events list is written
 * as a flag, then a size, then each Events record. Adding, removing or reordering a field means
 * changing both sides in the same order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The -1 and empty-list defaults apply only when a Kotlin caller leaves an argument out.
 * createFromParcel passes every argument, so a null written to the parcel comes back as null, not
 * -1.
 */
data class CompetitionCountItem(
    @SerializedName("SportId") val sportId: Int? = -1,
    @SerializedName("SportName") val sportName: String?,
    @SerializedName("OrderNumber") val orderNumber: Int? = -1,
    @SerializedName("CompetitionId") val competitionId: String?,
    @SerializedName("CompetitionName") val competitionName: String?,
    @SerializedName("CountryName") var countryName: String,
    @SerializedName("PMOrderNumber") val pmOrderNumber: Int? = -1,
    @SerializedName("RBOrderNumber") val rbOrderNumber: Int? = -1,
    @SerializedName("Market") val market: Int? = -1,
    @SerializedName("ProgrammeId") val programmeId: Int? = -1,
    @SerializedName("ProgrammeName") val programmeName: String?,
    @SerializedName("ProgrammeOrderNumber") val programmeOrderNumber: Int? = -1,
    @SerializedName("Count") var count: Int? = -1,
    @SerializedName("Events") val events: List<Events>? = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying into a local gives a stable value that smart-casts to Int. The same pattern is
        // used below and is required for the var count.
        val sportId = sportId
        if (sportId == null) {
            // For example, a null sportId writes only 0, so the reader reads one Int and moves on,
            // while sportId 5 writes 1 then 5.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        dest.writeString(sportName)
        val orderNumber = orderNumber
        if (orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }
        dest.writeString(competitionId)
        dest.writeString(competitionName)
        // countryName is non-null, so the reader's readString()!! always finds a string here.
        dest.writeString(countryName)
        val pmOrderNumber = pmOrderNumber
        if (pmOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pmOrderNumber)
        }
        val rbOrderNumber = rbOrderNumber
        if (rbOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rbOrderNumber)
        }
        val market = market
        if (market == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(market)
        }
        val programmeId = programmeId
        if (programmeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programmeId)
        }
        dest.writeString(programmeName)
        val programmeOrderNumber = programmeOrderNumber
        if (programmeOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programmeOrderNumber)
        }
        val count = count
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        // A null list writes only 0. The early return works only because events is the last field,
        // since anything written after it would be skipped.
        val list = events
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The size goes before the elements so the reader knows how many Events to read. For
        // example, two events write 1, 2, then two Events records.
        dest.writeInt(list.size)
        for (event in list) {
            event.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionCountItem> {
        /**
         * Kotlin evaluates arguments left to right, so each read here consumes the parcel in
         * exactly the order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): CompetitionCountItem = CompetitionCountItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // A size of 0 yields an empty list rather than null, so an empty events list
                // round-trips as empty and a null one as null.
                val size = parcel.readInt()
                val list = ArrayList<Events>(size)
                for (i in 0 until size) {
                    list.add(Events.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<CompetitionCountItem?> = arrayOfNulls(size)
    }
}
