/*
 * Holds one leg of a bet-history wager as Gson reads it from JSON. Every property is nullable with
 * a null default, so absent keys stay null. writeToParcel and the Parcel constructor list the 22
 * properties in the same order: strings go through writeString and readString, and the nullable
 * Int and Double values go through writeValue and readValue. The format carries no field names, so
 * both lists must change together.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One leg of a wager in the bet history. Written and read inline by Wager, so the parcel order
 * here is the only contract.
 */
data class WagerItem(
    @SerializedName("SportId") val sportId: Int? = null,
    @SerializedName("EventId") val eventId: String? = null,
    @SerializedName("CompetitionId") val competitionId: String? = null,
    @SerializedName("CompetitionName") val competitionName: String? = null,
    @SerializedName("HomeTeamName") val homeTeamName: String? = null,
    @SerializedName("AwayTeamName") val awayTeamName: String? = null,
    @SerializedName("OutrightTeamName") val outrightTeamName: String? = null,
    @SerializedName("EventOutrightName") val eventOutrightName: String? = null,
    @SerializedName("EventDateTime") val eventDateTime: String? = null,
    @SerializedName("Market") val market: Int? = null,
    @SerializedName("BetTypeId") val betTypeId: String? = null,
    @SerializedName("BetTypeName") val betTypeName: String? = null,
    @SerializedName("PeriodId") val periodId: Int? = null,
    @SerializedName("SelectionName") val selectionName: String? = null,
    @SerializedName("Handicap") val handicap: Double? = null,
    @SerializedName("Odds") val odds: Double? = null,
    @SerializedName("WagerHomeTeamScore") val wagerHomeTeamScore: String? = null,
    @SerializedName("WagerAwayTeamScore") val wagerAwayTeamScore: String? = null,
    @SerializedName("HomeTeamHTScore") val homeTeamHTScore: String? = null,
    @SerializedName("AwayTeamHTScore") val awayTeamHTScore: String? = null,
    @SerializedName("HomeTeamFTScore") val homeTeamFTScore: String? = null,
    @SerializedName("AwayTeamFTScore") val awayTeamFTScore: String? = null,
) : Parcelable {

    // Unlike WagerSelectionInfos, eventId is nullable here, so no read uses !! and a parcel of all
    // nulls still yields an instance. handicap and odds come back as boxed Double or null, each in
    // its fixed slot between selectionName and the scores.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // sportId goes first through writeValue, so a missing id is restored as null rather than
        // 0.
        dest.writeValue(sportId)
        dest.writeString(eventId)
        dest.writeString(competitionId)
        dest.writeString(competitionName)
        dest.writeString(homeTeamName)
        dest.writeString(awayTeamName)
        dest.writeString(outrightTeamName)
        dest.writeString(eventOutrightName)
        dest.writeString(eventDateTime)
        dest.writeValue(market)
        dest.writeString(betTypeId)
        dest.writeString(betTypeName)
        dest.writeValue(periodId)
        dest.writeString(selectionName)
        // handicap and odds are written as tagged Double values, so a null odds value stays null
        // on the reading side instead of becoming 0.0.
        dest.writeValue(handicap)
        dest.writeValue(odds)
        // The six score strings close the list; the constructor's last six readString calls pair
        // with them in this order: wager, half-time, then full-time, with home before away in each
        // pair.
        dest.writeString(wagerHomeTeamScore)
        dest.writeString(wagerAwayTeamScore)
        dest.writeString(homeTeamHTScore)
        dest.writeString(awayTeamHTScore)
        dest.writeString(homeTeamFTScore)
        dest.writeString(awayTeamFTScore)
    }

    override fun describeContents(): Int = 0

    // Exposes the Parcel constructor to Android as the static CREATOR; newArray gives null slots
    // for the caller to fill.
    companion object CREATOR : Parcelable.Creator<WagerItem> {
        override fun createFromParcel(parcel: Parcel): WagerItem = WagerItem(parcel)

        override fun newArray(size: Int): Array<WagerItem?> = arrayOfNulls(size)
    }
}
