package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompetitionCountItem(
    @SerializedName("SportId") val SportId: Int? = -1,
    @SerializedName("SportName") val SportName: String?,
    @SerializedName("OrderNumber") val OrderNumber: Int? = -1,
    @SerializedName("CompetitionId") val CompetitionId: String?,
    @SerializedName("CompetitionName") val CompetitionName: String?,
    @SerializedName("CountryName") var CountryName: String,
    @SerializedName("PMOrderNumber") val PMOrderNumber: Int? = -1,
    @SerializedName("RBOrderNumber") val RBOrderNumber: Int? = -1,
    @SerializedName("Market") val Market: Int? = -1,
    @SerializedName("ProgrammeId") val ProgrammeId: Int? = -1,
    @SerializedName("ProgrammeName") val ProgrammeName: String?,
    @SerializedName("ProgrammeOrderNumber") val ProgrammeOrderNumber: Int? = -1,
    @SerializedName("Count") var Count: Int? = -1,
    @SerializedName("Events") val Events: List<Events>? = listOf()
) : Parcelable {

    /**
     * Field order here is the wire format. createFromParcel reads the same fields in the same
     * order, so reordering or adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val sportId = SportId
        // Nullable Ints are written as a presence flag followed by the value: 5 becomes 1, 5 and
        // null becomes a lone 0.
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        dest.writeString(SportName)
        val orderNumber = OrderNumber
        if (orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }
        dest.writeString(CompetitionId)
        dest.writeString(CompetitionName)
        // CountryName is non-null, so the reader's readString()!! always finds a string here.
        dest.writeString(CountryName)
        val pmOrderNumber = PMOrderNumber
        if (pmOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pmOrderNumber)
        }
        val rbOrderNumber = RBOrderNumber
        if (rbOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rbOrderNumber)
        }
        val market = Market
        if (market == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(market)
        }
        val programmeId = ProgrammeId
        if (programmeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programmeId)
        }
        dest.writeString(ProgrammeName)
        val programmeOrderNumber = ProgrammeOrderNumber
        if (programmeOrderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programmeOrderNumber)
        }
        val count = Count
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        // A null list writes only the 0 flag. An empty list writes 1 and then a size of 0, so the
        // two stay distinct after reading.
        val list = Events
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        // Each event writes itself inline. Events.CREATOR must read back exactly what it writes,
        // or whatever follows in the parcel is misread.
        for (event in list) {
            event.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionCountItem> {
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
                // The size comes before the elements so the list can be presized and the loop
                // knows when to stop.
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
