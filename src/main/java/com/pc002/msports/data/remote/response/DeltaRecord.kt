/*
 * Holds one change record that Gson reads from JSON, with the capitalized server keys in
 * SerializedName mapped onto Kotlin properties, and makes it Parcelable so it can pass between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the
 * same order and with the same types, because a parcel stores only values and no field names.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeltaRecord(@SerializedName("EventId") val eventId : Int,
                       @SerializedName("Action") val action : Int,
                       @SerializedName("SportId") val sportId : Int,
                       @SerializedName("EventTypeId") val eventTypeId : Int,
                       @SerializedName("WagerId") val wagerId : String,
                       @SerializedName("BetTradeStatus") val betTradeStatus : Int,
                       @SerializedName("BetTradeBuyBackAmount") val betTradeBuyBackAmount : Float,
                       @SerializedName("BuyBackPricing") val buyBackPricing : Float,
                       @SerializedName("PricingId") val pricingId : String,
                       @SerializedName("CanSell") val canSell : Boolean) : SBBaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventId)
        parcel.writeInt(action)
        parcel.writeInt(sportId)
        parcel.writeInt(eventTypeId)
        parcel.writeString(wagerId)
        parcel.writeInt(betTradeStatus)
        parcel.writeFloat(betTradeBuyBackAmount)
        parcel.writeFloat(buyBackPricing)
        parcel.writeString(pricingId)
        // The Boolean is stored as an Int, 1 for true and 0 for false; createFromParcel turns it
        // back with != 0, so any nonzero value reads as true.
        parcel.writeInt(if (canSell) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeltaRecord> {
        override fun createFromParcel(parcel: Parcel): DeltaRecord {
            // The arguments follow the constructor order, which matches the write order; the !! on
            // each readString throws if the parcel held null at that position.
            return DeltaRecord(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeltaRecord?> {
            return arrayOfNulls(size)
        }
    }

}
