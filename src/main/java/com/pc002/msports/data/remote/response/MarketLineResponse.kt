/*
 * Holds one market line read by Gson from the JSON keys in its annotations, and writes itself to
 * and reads itself from an Android Parcel. writeToParcel and CREATOR.createFromParcel walk the
 * constructor fields in the same order, with each list written as a presence flag, a size and then
 * each element's own parcel data. The three properties declared in the body are never parceled, so
 * they return to their defaults after a round trip.
 */
package com.pc002.msports.data.remote.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.model.EventInfoByMarketLine
import java.io.Serializable

data class MarketLineResponse(
    @SerializedName("MarketlineId") val marketLineId: String? = "",
    @SerializedName("BetTypeId") var betTypeId: String? = "",
    @SerializedName("BetTypeName") var betTypeName: String? = "",
    @SerializedName("BetTypeNameList") var betTypeNameList: List<BetTypeNameList>? = listOf(),
    @SerializedName("PeriodId") var periodId: Int? = null,
    @SerializedName("PeriodName") var periodName: String? = "",
    @SerializedName("MarketLineLevel") var marketLineLevel: Int? = null,
    @SerializedName("MarketlineStatusId") var marketLineStatusId: Int? = null,
    @SerializedName("IsLocked") var isLocked: Boolean? = false,
    @SerializedName("WagerSelections")var wagerSelections: List<WagerSelectionResponse>? = listOf()
) : Parcelable, Serializable, Cloneable {

    /**
     * Not a constructor property, so the data class equals, hashCode and copy ignore it, and it is
     * not parceled.
     */
    var eventInfoByMarketLine: EventInfoByMarketLine? = null

    /**
     * Not parceled either; a copy rebuilt from a Parcel starts with an empty string here.
     */
    @Expose(serialize = false, deserialize = false)
    var betTypeGroupId: String = ""

    @Expose(serialize = false, deserialize = false)
    var eventGroupTypeId: Int? = -1

    /**
     * Object.clone makes a shallow copy, so the clone shares the same list instances and keeps the
     * body properties as they stand.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because writeString records null itself. The write order must match
        // the reads in createFromParcel one for one, or every later field is read from the wrong
        // position.
        parcel.writeString(marketLineId)
        parcel.writeString(betTypeId)
        parcel.writeString(betTypeName)
        val nameList = betTypeNameList
        if (nameList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nameList.size)
            for (item in nameList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val period = periodId
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
        parcel.writeString(periodName)
        val level = marketLineLevel
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        val statusId = marketLineStatusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        val locked = isLocked
        if (locked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isLocked = false is written as 1 then 0; null writes only the single 0.
            parcel.writeInt(if (locked) 1 else 0)
        }
        val selections = wagerSelections
        if (selections == null) {
            parcel.writeInt(0)
            // wagerSelections is the last field written, so a null list ends the data with just
            // its 0 flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(selections.size)
        for (selection in selections) {
            selection.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketLineResponse> {
        override fun createFromParcel(parcel: Parcel): MarketLineResponse {
            val marketLineId = parcel.readString()
            val betTypeId = parcel.readString()
            val betTypeName = parcel.readString()
            // A 0 flag gives null; otherwise the size is read and that many items are built in
            // turn, keeping their original order.
            val betTypeNameList: List<BetTypeNameList>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BetTypeNameList>(size)
                for (index in 0 until size) {
                    list.add(BetTypeNameList.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The value is read only when its flag is nonzero, so the pair 1, 3 gives periodId 3.
            val periodId = if (parcel.readInt() == 0) null else parcel.readInt()
            val periodName = parcel.readString()
            val marketLineLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val marketLineStatusId = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero second int becomes true.
            val isLocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var wagerSelections: List<WagerSelectionResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<WagerSelectionResponse>(size)
                for (index in 0 until size) {
                    // parcelableCreator finds WagerSelectionResponse's CREATOR, which reads one
                    // element from the current position.
                    list.add(parcelableCreator<WagerSelectionResponse>().createFromParcel(parcel))
                }
                wagerSelections = list
            }
            // Only constructor fields are passed, so the result has eventInfoByMarketLine null,
            // betTypeGroupId empty and eventGroupTypeId -1.
            return MarketLineResponse(
                marketLineId,
                betTypeId,
                betTypeName,
                betTypeNameList,
                periodId,
                periodName,
                marketLineLevel,
                marketLineStatusId,
                isLocked,
                wagerSelections
            )
        }

        override fun newArray(size: Int): Array<MarketLineResponse?> {
            return arrayOfNulls(size)
        }
    }
}
