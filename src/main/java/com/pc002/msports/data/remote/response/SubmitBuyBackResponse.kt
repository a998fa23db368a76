/*
 * Holds a buy-back price and its pricing id, filled by Gson from the BuyBackPricing and PricingId
 * keys, and can be written to and rebuilt from an Android Parcel so it can be passed between
 * components.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubmitBuyBackResponse(
    @SerializedName("BuyBackPricing")
    val buyBackPricing: Float,
    @SerializedName("PricingId")
    val pricingId: String
) : SBBaseResponse(), Parcelable {

    /**
     * Writes the float first and then the string; createFromParcel reads them back in that same
     * order, so changing either side alone would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(buyBackPricing)
        parcel.writeString(pricingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitBuyBackResponse> {
        /**
         * A null string read from the parcel throws here because of the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): SubmitBuyBackResponse {
            return SubmitBuyBackResponse(
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubmitBuyBackResponse?> {
            return arrayOfNulls(size)
        }
    }

}
