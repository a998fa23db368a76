package com.obraro.`object`

import android.os.Parcel
import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.MarqueeActivity

class MarqueeActivityInfo : MarqueeActivity, KZSerializable {

    companion object {

        /**
         * Builds one wrapper per entry, in input order. An empty list gives an empty list.
         */
        fun asList(marqueeActivityArrayList: ArrayList<MarqueeActivity>): ArrayList<MarqueeActivityInfo> {
            val info: ArrayList<MarqueeActivityInfo> = arrayListOf()
            marqueeActivityArrayList.forEach {
                info.add(MarqueeActivityInfo(it))
            }
            return info
        }
    }

    // Values read from a parcel are stored in the base entity, not here
    private var id: String? = null
    private var title: String? = null
    private var content: String? = null
    private var created: String? = null
    private var status: String? = null
    private var unread: String? = null

    constructor()

    /**
     * Reads six strings in this fixed order, which must match the order they were written to the
     * parcel.
     */
    constructor(parcel: Parcel) {
        setId(parcel.readString())
        setTitle(parcel.readString())
        setContent(parcel.readString())
        setCreated(parcel.readString())
        setStatus(parcel.readString())
        setUnread(parcel.readString())
    }

    /**
     * These setters fill the inherited entity, as the parcel constructor does.
     * A null source leaves everything unset.
     */
    constructor(ori: MarqueeActivity?) {
        ori?.let {
            setId(ori.getId())
            setTitle(ori.getTitle())
            setContent(ori.getContent())
            setCreated(ori.getCreated())
            setStatus(ori.getStatus())
            setUnread(ori.getUnread())
        }
    }
}
