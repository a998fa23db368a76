/*
 * Parcelable selection item carrying an id, a name, selected and today flags, and a start and end
 * date string. The Creator rebuilds it by reading fields in the same order that writeToParcel
 * writes them.
 */
package com.pc002.msports.feature.event_list_setting.model

import android.os.Parcel
import android.os.Parcelable

data class SelectResultModel(
    val id: Int = 0,
    val name: String = "",
    val isSelected: Boolean = false,
    val isToday: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectResultModel> = Creator()
    }

    class Creator : Parcelable.Creator<SelectResultModel> {
        override fun createFromParcel(parcel: Parcel): SelectResultModel {
            // Reads must follow the write order exactly: id, name, two flag ints, then the two
            // dates. Each !! throws if a string reads back as null.
            return SelectResultModel(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                isToday = parcel.readInt() != 0,
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectResultModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Booleans are stored as ints, 1 for true and 0 for false; on read, any nonzero value
        // becomes true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isToday) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }
}
