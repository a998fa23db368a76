/*
 * Carries a start and end Date, time-of-day strings that default to the whole day, and a display
 * name through a Parcel. The Parcel constructor reads values in the same order writeToParcel
 * writes them.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Date selection data only
 */

data class DateSelection(
    var startDate: Date,
    var endDate: Date,
    var startTime: String = "00:00:00",
    var endTime: String = "23:59:59",
    var betHistoryUIName: String = "",
) : Parcelable {
    /**
     * Dates are read back as Java serialized objects, so the cast throws if another type is found;
     * the !! on each string throws on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(betHistoryUIName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateSelection> {
        override fun createFromParcel(parcel: Parcel): DateSelection {
            return DateSelection(parcel)
        }

        override fun newArray(size: Int): Array<DateSelection?> {
            return arrayOfNulls(size)
        }
    }

}
