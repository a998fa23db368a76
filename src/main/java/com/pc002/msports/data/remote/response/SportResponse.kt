/*
 * Holds a sport with its current, new and removed events, parsed from JSON and passed through
 * Android Parcels. writeToParcel and createFromParcel must use the same field order: id, name,
 * optional order number, two size-prefixed event lists, then the removed ids.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SportResponse(
    @SerializedName("SportId") val sportId: Int = 0,
    @SerializedName("SportName") val sportName: String = "",
    @SerializedName("OrderNumber") val orderNumber: Int? = null,
    @SerializedName("Events") var events: List<EventResponse> = arrayListOf(),
    @SerializedName("NewEvents") var newEvents: List<EventResponse> = arrayListOf(),
    @SerializedName("RemovedEvents") var removedEvents: List<String> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(sportName)
        // Presence flag followed by the value when an order number is set
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
        // Each event list is written as its size and then each element, so the reader can rebuild
        // it with List(size).
        parcel.writeInt(events.size)
        events.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(newEvents.size)
        newEvents.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeStringList(removedEvents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportResponse> {
        /**
         * Fields are read back in the order they were written; the non-null assertions hold
         * because writeToParcel never writes a null name or list.
         */
        override fun createFromParcel(parcel: Parcel): SportResponse {
            return SportResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                List(parcel.readInt()) { EventResponse.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { EventResponse.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
