/*
 * Carries one bet selection to and from the bet endpoints as JSON, with Gson mapping each property
 * to the capitalised key in its SerializedName. The same object also passes between Android
 * components through a Parcel. The Parcel form is positional: writeToParcel emits the 24
 * properties in declaration order, and the Parcel constructor reads them back in that same order
 * with matching calls. Adding, removing or reordering a property therefore means changing both
 * lists together.
 */
package com.pc002.msports.data.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One selection sent with GetBetInfo and PlaceBet, and returned with its status. The fields are
 * var because the bet slip fills some of them in after mapping.
 */
data class WagerSelectionInfos(
    @SerializedName("EventId") var eventId: String = "",
    @SerializedName("MarketlineId") var marketlineId: String? = null,
    @SerializedName("MarketlineStatusId") var marketlineStatusId: Int? = null,
    @SerializedName("WagerSelectionId") var wagerSelectionId: String? = null,
    @SerializedName("Handicap") var handicap: Float? = null,
    @SerializedName("BetTypeSelectionId") var betTypeSelectionId: String? = null,
    @SerializedName("OutrightTeamId") var outrightTeamId: String? = null,
    @SerializedName("IsOutright") var outrightId: Boolean? = null,
    @SerializedName("HomeScore") var homeScore: String? = null,
    @SerializedName("AwayScore") var awayScore: String? = null,
    @SerializedName("OddsType") var oddsType: Int? = null,
    @SerializedName("Odds") var odds: String? = null,
    @SerializedName("SportId") var sportId: Int? = null,
    @SerializedName("Market") var market: Int? = null,
    @SerializedName("Specifiers") var specifiers: String? = null,
    @SerializedName("ReturnNearestHandicap") var returnNearestHandicap: Int? = null,
    @SerializedName("BetTypeId") var betTypeId: String? = null,
    @SerializedName("PeriodId") var periodId: Int? = null,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("WagerId") var wagerId: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("BetStatusMessage") var betStatusMessage: Int? = null,
    @SerializedName("ComboSelectionId") var comboSelectionId: Int? = null,
    @SerializedName("BetConfirmationStatus") var betConfirmationStatus: Int? = null,
) : Parcelable {

    // Reads the fields by position. Strings use readString; the nullable numbers and the Boolean
    // use readValue, which returns the boxed value or null exactly as writeValue stored it. A slip
    // in order or in the kind of call shifts every later field or fails the cast. eventId is
    // non-null in the type, so its !! throws if the parcel holds null in the first slot.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
    )

    // Nullable Int, Float and Boolean values go through writeValue rather than writeInt,
    // writeFloat or writeBoolean. writeValue records a type tag, so a null survives the round trip
    // instead of turning into 0 or false.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // eventId is written first and is never null here, because it defaults to an empty string.
        dest.writeString(eventId)
        dest.writeString(marketlineId)
        dest.writeValue(marketlineStatusId)
        dest.writeString(wagerSelectionId)
        dest.writeValue(handicap)
        dest.writeString(betTypeSelectionId)
        dest.writeString(outrightTeamId)
        // outrightId holds the JSON "IsOutright" flag, so despite its name it is a Boolean, and it
        // uses writeValue like the numbers.
        dest.writeValue(outrightId)
        dest.writeString(homeScore)
        dest.writeString(awayScore)
        dest.writeValue(oddsType)
        dest.writeString(odds)
        dest.writeValue(sportId)
        dest.writeValue(market)
        dest.writeString(specifiers)
        dest.writeValue(returnNearestHandicap)
        dest.writeString(betTypeId)
        dest.writeValue(periodId)
        dest.writeValue(status)
        dest.writeString(wagerId)
        dest.writeString(message)
        dest.writeValue(betStatusMessage)
        dest.writeValue(comboSelectionId)
        // betConfirmationStatus is the last slot; the constructor's final readValue must pair with
        // it.
        dest.writeValue(betConfirmationStatus)
    }

    override fun describeContents(): Int = 0

    // Android rebuilds instances through the static CREATOR field; naming the companion object
    // CREATOR gives the class that static field.
    companion object CREATOR : Parcelable.Creator<WagerSelectionInfos> {
        override fun createFromParcel(parcel: Parcel): WagerSelectionInfos = WagerSelectionInfos(parcel)

        override fun newArray(size: Int): Array<WagerSelectionInfos?> = arrayOfNulls(size)
    }
}
