/*
 * Holds one bet's selection, stake, placement results and screen flags, and copies itself through
 * an Android Parcel by hand. writeToParcel and createFromParcel must handle the fields in exactly
 * the same order. Each nullable field is preceded by an int flag (0 for null, 1 for present), and
 * enums travel by name. amountValue turns the amount and unit strings into the stake the BetItem
 * interface exposes.
 */
package com.pc002.msports.data.remote.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.data.remote.response.WagerSelectionResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.toBetValue
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.BetType
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a var, so screens can change a bundle after it is built. Any property added
 * here must also be added at the matching position in both writeToParcel and createFromParcel.
 */
data class SingleBetBundle(
    var sportId: Int,
    var marketLine: MarketLineResponse,
    var wagerSelection: WagerSelectionResponse? = null,
    var event: EventResponse? = null,
    var isOutRight: Boolean=false,
    var amount: String = "",
    var unit: String = "",
    var hardCodeSelection: String = "",
    var isCombo: Boolean = false,
    var currency: String = "",
    var betSetting: BetSettingLocalModel?=null,

    var status: BetStatus? = null,
    var confirmationStatus: BetConfirmationStatus? = BetConfirmationStatus.NONE,
    var cancelReason: WagerItemCancelReason = WagerItemCancelReason.NONE,
    var potentialReturns : Double? = null,
    var wagerId: String = "",

    var availableSportBalance: BigDecimal?=null,
    var homeScore: String ="",
    var awayScore: String ="",
    var isInsufficientBalance:Boolean=false,
    var showKeyboard: Boolean = false,
    var market: Int? = null
): Parcelable, Serializable, BetItem {
    /**
     * A single bet always reports the BetSetting type, whatever its other fields hold.
     */
    override val betType: BetType
        get() = BetType.BetSetting
    override val amountValue: BigDecimal
        get() {
            // The double is turned back into a string before it becomes a BigDecimal, so the value
            // keeps the double's printed digits. For example, 2.5 gives exactly 2.5, not the
            // binary expansion.
            val amount = BigDecimal(amount.parseToDouble().toString()).default(BigDecimal.ZERO)
            val unit = BigDecimal.valueOf(unit.toBetValue().toLong())
            // Example: if amount parses to 2.5 and the unit's bet value is 100, the stake is
            // 250.0.
            return amount * unit
        }



    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        marketLine.writeToParcel(parcel, flags)
        // The 0/1 flag tells the reader whether a nested object follows. Without it, the reader
        // could not tell where the next field starts.
        if (wagerSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wagerSelection!!.writeToParcel(parcel, flags)
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event!!.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isOutRight) 1 else 0)
        parcel.writeString(amount)
        parcel.writeString(unit)
        parcel.writeString(hardCodeSelection)
        parcel.writeInt(if(isCombo) 1 else 0)
        parcel.writeString(currency)

        if (betSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            betSetting!!.writeToParcel(parcel, flags)
        }

        // Enums are written by name. Renaming a constant breaks the reading of parcels made
        // earlier, because valueOf would throw.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }

        if (confirmationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(confirmationStatus!!.name)
        }

        // cancelReason is non-null, so it is written without a presence flag.
        parcel.writeString(cancelReason.name)

        if (potentialReturns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(potentialReturns!!)
        }
        parcel.writeString(wagerId)
        // writeSerializable accepts null, so this BigDecimal needs no flag of its own.
        parcel.writeSerializable(availableSportBalance)
        parcel.writeString(homeScore)
        parcel.writeString(awayScore)
        parcel.writeInt(if(isInsufficientBalance) 1 else 0)
        parcel.writeInt(if(showKeyboard) 1 else 0)
        if (market == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(market!!)
        }
    }

    /**
     * The companion is named CREATOR so that Android's parcel machinery can find it on the class.
     */
    companion object CREATOR : Parcelable.Creator<SingleBetBundle> {
        override fun createFromParcel(parcel: Parcel): SingleBetBundle {
            // The arguments are read positionally in write order. The readString()!! calls rely on
            // those string fields having been written from non-null values.
            return SingleBetBundle(
                parcel.readInt(),
                MarketLineResponse.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else parcelableCreator<WagerSelectionResponse>().createFromParcel(parcel),
                if(parcel.readInt()==0) null else EventResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!,
                if(parcel.readInt()==0) null else parcelableCreator<BetSettingLocalModel>().createFromParcel(parcel),

                if(parcel.readInt()==0) null else BetStatus.valueOf(parcel.readString()!!),
                if(parcel.readInt()==0) null else BetConfirmationStatus.valueOf(parcel.readString()!!),
                WagerItemCancelReason.valueOf(parcel.readString()!!),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        /**
         * The returned array is filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<SingleBetBundle?> {
            return arrayOfNulls(size)
        }
    }
}
