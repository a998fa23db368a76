/*
 * Carries one wager selection that Gson fills from JSON, with handicap, odds and oddsStatus left
 * mutable so they can be changed in place. The class can be written to a Parcel or a Java
 * serialization stream, and clone gives a shallow copy.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.model.OddsStatus
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class WagerSelectionResponse(
    @SerializedName("WagerSelectionId") val wagerSelectionId: String? = "",
    @SerializedName("SelectionId") val selectionId: String? = "",
    @SerializedName("SelectionName") val selectionName: String? = "",
    @SerializedName("Handicap") var handicap: Float? = null,
    @SerializedName("Specifiers") val specifiers: String? = null,
    @SerializedName("OddsType") val oddsType: Int? = null,
    @SerializedName("Odds") var odds: String? = null,
    @Expose(serialize = false)
    var oddsStatus: OddsStatus = OddsStatus.NORMAL,
    @SerializedName("MarketlineStatusId") val marketLineStatusId: Int? = null
) : Parcelable, Serializable, Cloneable {

    /**
     * Object.clone copies every field by reference, so this never throws, because the class
     * implements Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
