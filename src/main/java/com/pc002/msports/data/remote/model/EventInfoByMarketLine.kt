/*
 * Holds one sports event's ids, league names, team names, scores and market count so that it can
 * be passed between Android components through a Parcel or by Java serialization. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so any added or
 * reordered field must change in both places.
 */
package com.pc002.msports.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class EventInfoByMarketLine(
        var eventId: String = "", //賽事Id
        var eventGroupTypeId: String = "", //賽事類型
        var competitionName: String = "", //聯賽名稱
        var market: Int? = null, //盤口數量
        var homeTeamName: String = "", //主隊名稱
        var awayTeamName: String = "", //客隊名稱
        var homeTeamId: String = "", //主隊Id
        var awayTeamId: String = "", //客隊Id
        var homeScore: String = "", //主隊比分
        var awayScore: String = "", //客隊比分
        var specialCompetitionName: String = "" //Branch分組後的聯賽名稱
) : Parcelable, java.io.Serializable {
    /**
     * Each string is read with !!, so a null string in the parcel throws; parcels written by
     * writeToParcel cannot hold one because every string property is non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            // a leading 0 marks a null market, otherwise the value follows
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(eventId)
        writeString(eventGroupTypeId)
        writeString(competitionName)
        // The property is copied to a local val so that the null check smart-casts it for
        // writeInt.
        val marketValue = market
        if (marketValue == null) {
            writeInt(0)
        } else {
            // A market of 5 is written as 1 then 5, while null is written as a single 0.
            writeInt(1)
            writeInt(marketValue)
        }
        writeString(homeTeamName)
        writeString(awayTeamName)
        writeString(homeTeamId)
        writeString(awayTeamId)
        writeString(homeScore)
        writeString(awayScore)
        writeString(specialCompetitionName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventInfoByMarketLine> = object : Parcelable.Creator<EventInfoByMarketLine> {
            override fun createFromParcel(source: Parcel): EventInfoByMarketLine = EventInfoByMarketLine(source)
            override fun newArray(size: Int): Array<EventInfoByMarketLine?> = arrayOfNulls(size)
        }
    }
}
