/*
 * Carries one sporting event's identifiers, market, flags and display strings (teams, competition,
 * time, scores) so it can be passed between Android components as a Parcelable. writeToParcel
 * writes the twelve fields in a fixed order, and CREATOR reads them back in exactly that order.
 * Adding, removing or reordering a field means changing both sides together.
 */
package com.pc002.msports.model.sev

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.data.remote.model.Market

data class SevEventInfoModel(
    val sportId: Int,
    val market: Market,
    val competitionId: String,
    val eventId: String,
    val isCombo: Boolean,
    val isVirtualSport: Boolean = false,
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val competitionName: String = "",
    val eventTime: String = "",
    val homeScore: String = "",
    val awayScore: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sportId)
        dest.writeParcelable(market, flags)
        dest.writeString(competitionId)
        dest.writeString(eventId)
        // Booleans go into the parcel as the ints 1 or 0 and are read back with "!= 0", so any
        // nonzero int restores true.
        dest.writeInt(if (isCombo) 1 else 0)
        dest.writeInt(if (isVirtualSport) 1 else 0)
        dest.writeString(homeTeamName)
        dest.writeString(awayTeamName)
        dest.writeString(competitionName)
        dest.writeString(eventTime)
        dest.writeString(homeScore)
        dest.writeString(awayScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SevEventInfoModel> {
            // Reads must mirror writeToParcel field for field. Each string is asserted non-null
            // with !!, so a parcel holding a null string makes this throw NullPointerException.
            // The market is read with this class's class loader.
            override fun createFromParcel(parcel: Parcel): SevEventInfoModel {
                return SevEventInfoModel(
                    parcel.readInt(),
                    parcel.readParcelable(SevEventInfoModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // The framework fills the all-null array that this returns.
            override fun newArray(size: Int): Array<SevEventInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
