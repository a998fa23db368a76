/*
 * Describes one date-filter choice for the event list and lets it travel in a Parcel.
 * writeToParcel and createFromParcel must handle the seven fields in the same order, with booleans
 * stored as 1 or 0 ints, or every later read misaligns.
 */
package com.pc002.msports.feature.event_list.ui_model

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.data.remote.model.Market
import java.util.Date

data class EventDateFilter(
    val displayDate: String = "",
    val displayDateCN: String = "",
    val eventDate: Date? = null,
    val isSelected: Boolean = false,
    val market: Market.FilterByDate = Market.Early.All,
    val isFirstItem: Boolean = false,
    val dayOfWeek: Int = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayDate)
        parcel.writeString(displayDateCN)
        // The date is written as a Serializable, so a null eventDate reads back as null.
        parcel.writeSerializable(eventDate)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeParcelable(market, flags)
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeInt(dayOfWeek)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventDateFilter> {
        /**
         * Reads fields in constructor order; the non-null assertions on the strings and the market
         * throw if the parcel holds null there, which writeToParcel never writes for these
         * non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): EventDateFilter {
            return EventDateFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readParcelable<Market.FilterByDate>(EventDateFilter::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventDateFilter?> {
            return arrayOfNulls(size)
        }
    }
}
