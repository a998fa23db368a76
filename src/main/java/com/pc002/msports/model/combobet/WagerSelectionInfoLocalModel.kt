/*
 * Holds one bet-slip selection with its display names, odds status and optional bet outcome, and
 * carries it through Android Parcels by hand. writeToParcel and the CREATOR's createFromParcel
 * must keep the same field order, because Parcel reads are positional. The two nullable enums are
 * written as a 1/0 presence flag, followed by their name only when the flag is 1. As a BetItem it
 * reports type WagerInfo and a zero amount.
 */
package com.pc002.msports.model.combobet

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.model.OddsStatusType
import java.math.BigDecimal

data class WagerSelectionInfoLocalModel(
    var wagerSelectionInfos: WagerSelectionInfos,
    var competitionName: String = "",
    var homeName: String = "",
    var awayName: String = "",
    var selectionName: String = "",
    var betTypeName: String = "",
    var oddStatus: OddsStatusType = OddsStatusType.NO_CHANGE,
    var eventId: String = "",
    var sportId: Int,
    var selectionID: String,
    val hardcodeSelectionName:String,
    val eventGroupTypeId:String?,
    var isCombo: Boolean,
    var confirmationStatus: BetConfirmationStatus? = BetConfirmationStatus.NONE,
    var status: BetStatus? = null,
    var event: EventResponse? = null,
    var isOutRight: Boolean = false// for outright
) : Parcelable, BetItem {

    override val betType: BetType
        get() = BetType.WagerInfo

    /**
     * Returns zero whatever the fields hold.
     */
    override val amountValue: BigDecimal
        get() = BigDecimal.ZERO

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also stores the class name, which is why the reader passes this class's
        // loader to readParcelable.
        dest.writeParcelable(wagerSelectionInfos, flags)
        dest.writeString(competitionName)
        dest.writeString(homeName)
        dest.writeString(awayName)
        dest.writeString(selectionName)
        dest.writeString(betTypeName)
        // Enums travel as their name, and the reader turns the name back with valueOf, which
        // throws IllegalArgumentException if no constant has that name.
        dest.writeString(oddStatus.name)
        dest.writeString(eventId)
        dest.writeInt(sportId)
        dest.writeString(selectionID)
        dest.writeString(hardcodeSelectionName)
        // eventGroupTypeId may be null; writeString stores the null and the reader uses readString
        // without a non-null assertion.
        dest.writeString(eventGroupTypeId)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isCombo) 1 else 0)
        // With status null, only a 0 is written, so the reader skips the name read; without the
        // flag, valueOf would receive null.
        if (confirmationStatus != null) {
            dest.writeInt(1)
            dest.writeString(confirmationStatus!!.name)
        } else {
            dest.writeInt(0)
        }

        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status!!.name)
        } else {
            dest.writeInt(0)
        }

        // event may be null; writeParcelable then writes a null marker, and readParcelable returns
        // null.
        dest.writeParcelable(event, flags)
        dest.writeInt(if (isOutRight) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WagerSelectionInfoLocalModel> {
        override fun createFromParcel(parcel: Parcel): WagerSelectionInfoLocalModel {
            // Arguments are positional and must match both the constructor order and the write
            // order; one mismatch shifts every later read.
            return WagerSelectionInfoLocalModel(
                parcel.readParcelable(WagerSelectionInfoLocalModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OddsStatusType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) BetConfirmationStatus.valueOf(
                    parcel.readString()!!
                ) else null,
                if (parcel.readInt() != 0) BetStatus.valueOf(
                    parcel.readString()!!
                ) else null,
                parcel.readParcelable(WagerSelectionInfoLocalModel::class.java.classLoader),
                parcel.readInt() != 0,
            )
        }

        /**
         * Slots start null for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<WagerSelectionInfoLocalModel?> {
            return arrayOfNulls(size)
        }
    }
}
