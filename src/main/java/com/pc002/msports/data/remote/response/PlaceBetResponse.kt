/*
 * Holds the result of placing a bet, mapped from JSON by Gson, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor reads back exactly what writeToParcel writes,
 * in the same order. CREATOR hands unparceling to that constructor.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.request.WagerSelectionInfoBti
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import java.math.BigDecimal

data class PlaceBetResponse(
    @SerializedName("WagerSelectionInfos")
    val wagerSelectionInfos: List<WagerSelectionInfos>?,
    @SerializedName("AcceptedWagerSelectionList")
    val acceptedWagerSelectionList: List<AcceptedWagerSelectionList>,
    @SerializedName("WagerSelectionInfos_BTi")
    val wagerSelectionInfoBTi: List<WagerSelectionInfoBti>,
    @SerializedName("AvailableBalance")
    val availableBalance: BigDecimal
): SBBaseResponse(), Parcelable {

    // Reads the layout written by writeToParcel: an optional counted list, then two counted lists, then the balance
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A leading 0 flag means the list was null when written, so it comes back as null
            // rather than as an empty list.
            null
        } else {
            // The count read here must equal the size written in writeToParcel, and each element
            // is restored through its own creator, found with this class's class loader.
            List(parcel.readInt()) {
                parcel.readParcelable<WagerSelectionInfos>(PlaceBetResponse::class.java.classLoader)
            } as List<WagerSelectionInfos>
        },
        List(parcel.readInt()) {
            // Elements are read through the creator directly, with no class header, because
            // writeToParcel calls each element's writeToParcel directly instead of
            // writeParcelable.
            AcceptedWagerSelectionList.CREATOR.createFromParcel(parcel)
        },
        List(parcel.readInt()) {
            parcel.readParcelable<WagerSelectionInfoBti>(PlaceBetResponse::class.java.classLoader)
        } as List<WagerSelectionInfoBti>,
        parcel.readSerializable() as BigDecimal
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The flag written before the size tells null from empty: a null list writes only 0, while
        // an empty list writes 1 and then 0.
        if (wagerSelectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wagerSelectionInfos.size)
            for (index in wagerSelectionInfos.indices) {
                dest.writeParcelable(wagerSelectionInfos[index], flags)
            }
        }

        // Only the size and the raw element data are written here, so the reading side must use
        // AcceptedWagerSelectionList.CREATOR in the same position.
        dest.writeInt(acceptedWagerSelectionList.size)
        for (index in acceptedWagerSelectionList.indices) {
            acceptedWagerSelectionList[index].writeToParcel(dest, flags)
        }

        dest.writeInt(wagerSelectionInfoBTi.size)
        for (index in wagerSelectionInfoBTi.indices) {
            dest.writeParcelable(wagerSelectionInfoBTi[index], flags)
        }

        // The balance is written last as a Serializable, so the constructor must read it last with
        // readSerializable.
        dest.writeSerializable(availableBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceBetResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceBetResponse {
            return PlaceBetResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlaceBetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
