/*
 * Holds a match result for a bet history entry: home and away team names with full-time and
 * half-time scores, plus a competition id. It writes all of this to a Parcel as seven strings.
 */
package com.pc002.msports.feature.bet_history.model

import android.os.Parcel
import android.os.Parcelable

data class BetHistoryResultOddsModel(
    val homeTeamName: String = "",
    val homeTeamFTScore: String = "",
    val homeTeamHTScore: String = "",
    val awayTeamName: String = "",
    val awayTeamFTScore: String = "",
    val awayTeamHTScore: String = "",
    val competitionId: String = "",
) : Parcelable {
    /**
     * Reads the seven strings in the same order writeToParcel writes them. The non-null assertions
     * hold because every field is a non-null String, so a value written here never comes back as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeTeamName)
        parcel.writeString(homeTeamFTScore)
        parcel.writeString(homeTeamHTScore)
        parcel.writeString(awayTeamName)
        parcel.writeString(awayTeamFTScore)
        parcel.writeString(awayTeamHTScore)
        parcel.writeString(competitionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetHistoryResultOddsModel> {
        override fun createFromParcel(parcel: Parcel): BetHistoryResultOddsModel {
            return BetHistoryResultOddsModel(parcel)
        }

        override fun newArray(size: Int): Array<BetHistoryResultOddsModel?> {
            return arrayOfNulls(size)
        }
    }
}
