/*
 * Holds a marquee announcement's eight string fields as a KZSerializable type. It can be built
 * empty, copied from another MarqueeAnnouncement, or read back from a Parcel.
 */
package com.obraro.ui.custom

import android.os.Parcel

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.MarqueeAnnouncement

class MarqueeAnnouncementInfo : MarqueeAnnouncement, KZSerializable {

    private var id: String? = null
    private var title: String? = null
    private var content: String? = null
    private var important: String? = null
    private var ticker: String? = null
    private var created: String? = null
    private var status: String? = null
    private var unread: String? = null

    constructor() {}

    /**
     * A null source leaves every field null.
     */
    constructor(ori: MarqueeAnnouncement?) {
        ori?.let {
            setId(it.id)
            setTitle(it.title)
            setContent(it.content)
            setImportant(it.important)
            setTicker(it.ticker)
            setCreated(it.created)
            setStatus(it.status)
            setUnread(it.unread)
        }
    }

    /**
     * Reads the eight strings in this fixed order, so whatever writes the Parcel must write them
     * in the same order.
     */
    constructor(`in`: Parcel) {
        id = `in`.readString()
        title = `in`.readString()
        content = `in`.readString()
        important = `in`.readString()
        ticker = `in`.readString()
        created = `in`.readString()
        status = `in`.readString()
        unread = `in`.readString()
    }

    companion object {
        /**
         * Wraps each announcement in turn, keeping the order of the list; an empty list gives an
         * empty list.
         */
        fun asList(marqueeAnnouncementArrayList: java.util.ArrayList<MarqueeAnnouncement>): java.util.ArrayList<MarqueeAnnouncementInfo> {
            val list = java.util.ArrayList<MarqueeAnnouncementInfo>()
            marqueeAnnouncementArrayList.forEach { marqueeAnnouncement ->
                list.add(MarqueeAnnouncementInfo(marqueeAnnouncement))
            }
            return list
        }
    }
}
