/*
 * Holds the settings that drive an event list (sport, market, date filter, time zone, odds type,
 * ordering and event type) and can travel inside an Android Parcel. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. eventDate exposes the filter's date
 * only for by-date markets.
 */
package com.pc002.msports.model.eventlist

import android.os.Parcel
import android.os.Parcelable
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter
import com.pc002.msports.feature.events.uimodel.EventType
import java.util.Date

data class EventSettings(
    val sportType: SportType = SportType.SOCCER,
    val market: Market = Market.InPlay,
    val eventDateFilter: EventDateFilter = EventDateFilter(),
    val appTimeZone: String = "",
    val oddsType: Int = 0,
    val eventOrderBy: Int = 0,
    val eventType: EventType = EventType.FULL_TIME
) : Parcelable {

    // Only date-based markets carry a selected event date
    val eventDate: Date?
        get() {
            // Any other market, including the default InPlay, gives null even when the filter
            // holds a date.
            if (market is Market.Parlay.ByDate || market is Market.Early.ByDate)
                return eventDateFilter.eventDate
            return  null
        }

    /**
     * The !! calls throw if the parcel held a null string or market.
     */
    constructor(parcel: Parcel) : this(
        SportType.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(EventSettings::class.java.classLoader)!!,
        EventDateFilter.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        enumValueOf<EventType>(parcel.readString()!!)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sportType.writeToParcel(parcel, flags)
        // writeParcelable records the concrete class, so readParcelable can rebuild whichever
        // Market subtype was set.
        parcel.writeParcelable(market, flags)
        eventDateFilter.writeToParcel(parcel, flags)
        parcel.writeString(appTimeZone)
        parcel.writeInt(oddsType)
        parcel.writeInt(eventOrderBy)
        // Stored by name; enumValueOf throws on read if the name matches no EventType constant.
        parcel.writeString(eventType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventSettings> {
        override fun createFromParcel(parcel: Parcel): EventSettings {
            return EventSettings(parcel)
        }

        override fun newArray(size: Int): Array<EventSettings?> {
            return arrayOfNulls(size)
        }
    }
}
