/*
 * Carries one event's identifiers, date and team names as Gson reads them from JSON, and makes the
 * event Parcelable so it can travel in a Bundle or Intent. All six fields are Strings, including
 * the ids and the date, and they are written and read in constructor order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Events(
        @SerializedName("EventId") val eventId: String,
        @SerializedName("EventDate") val eventDate: String,
        @SerializedName("HomeTeamId") val homeTeamId: String,
        @SerializedName("HomeTeam") val homeTeam: String,
        @SerializedName("AwayTeamId") val awayTeamId: String,
        @SerializedName("AwayTeam") val awayTeam: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(eventDate)
        parcel.writeString(homeTeamId)
        parcel.writeString(homeTeam)
        parcel.writeString(awayTeamId)
        parcel.writeString(awayTeam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Events> {
        /**
         * Reads the six strings back in write order; a null at any position makes !! throw, since
         * every property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Events {
            return Events(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Events?> {
            return arrayOfNulls(size)
        }
    }
}
