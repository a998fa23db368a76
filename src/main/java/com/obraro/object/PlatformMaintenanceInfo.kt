/*
 * Extends a maintenance notice entity so that it is Parcelable and KZSerializable, and adds text
 * built for display. The primary constructor copies name, content, gametype, start and end from
 * the given object when that object is not null. The Parcel constructor and writeToParcel move
 * those same five fields in the same order. asList converts a whole list by passing each element
 * through the copying constructor.
 */
package com.obraro.`object`

import android.os.Parcel
import android.os.Parcelable
import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.PlatformMaintenance

// ObraRo entity
class PlatformMaintenanceInfo(ori: PlatformMaintenance?) : PlatformMaintenance(), KZSerializable,
    Parcelable {

    /**
     * A null source skips the copy, which is how the no-argument and Parcel constructors start.
     */
    init {
        if (ori != null) {
            this.name = ori.name
            this.content = ori.content
            this.gametype = ori.gametype
            this.start = ori.start
            this.end = ori.end
        }
    }

    constructor() : this(null)

    // Constructor for Parcelable
    protected constructor(parcel: Parcel) : this(null) {
        // Reads the five strings in the same order that writeToParcel writes them.
        name = parcel.readString()
        content = parcel.readString()
        gametype = parcel.readString()
        start = parcel.readString()
        end = parcel.readString()
    }

    val titleForDisplay: String get() {
        // For the name Slots this gives 【Slots】, and a null name shows as 【null】.
        return "【$name】"
    }

    val descForDisplay: String get() {
        // With start 10:00, end 12:00 and content Update, this gives "10:00 - 12:00 · Update".
        return "$start - $end · $content"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(gametype)
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformMaintenanceInfo> =
            object : Parcelable.Creator<PlatformMaintenanceInfo> {
                override fun createFromParcel(parcel: Parcel): PlatformMaintenanceInfo {
                    return PlatformMaintenanceInfo(parcel)
                }

                override fun newArray(size: Int): Array<PlatformMaintenanceInfo?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Call this function to convert a list of [PlatformMaintenance] (RenvaRa entity) to a list of [PlatformMaintenanceInfo] (ObraRo entity)
         *
         * @param rawList A list of [PlatformMaintenance] (RenvaRa entity)
         * @return The converted list of [PlatformMaintenanceInfo]
         */
        fun asList(rawList: ArrayList<PlatformMaintenance>): ArrayList<PlatformMaintenanceInfo> {
            // Builds a new list in the same order as the input. Each result takes its fields from
            // the matching source element, and rawList itself is not modified.
            val resList = ArrayList<PlatformMaintenanceInfo>()
            for (ele in rawList) {
                resList.add(PlatformMaintenanceInfo(ele))
            }
            return resList
        }
    }

}
