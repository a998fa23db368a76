/*
 * Reads marquee announcements from KZApplication's client info, keeping those whose status is 1.
 * It renders them, or the plain announcement, as HTML spans whose onClick calls a page function
 * getMarqueeId with the span id. WebAppMarqueeTextInterface is the object exposed to JavaScript;
 * it forwards a received id and its marquee flag to a listener.
 */
package com.obraro.util

import android.content.Context
import android.webkit.JavascriptInterface

import com.obraro.KZApplication
import com.renvara.entity.MarqueeAnnouncement

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object AnnouncementUtil {

    @JvmStatic
	fun getMarqueeAnnouncementList(): ArrayList<MarqueeAnnouncement> {
		val tempList = ArrayList<MarqueeAnnouncement>()
		val marqueeAnnouncementList = KZApplication.getClientInstantInfo().marqueeAnnouncementList
		for (item in marqueeAnnouncementList) {
			if ("1" == item.status) {
				tempList.add(item)
			}
		}
		return tempList
	}

    @JvmStatic
	fun getMarqueeAnnouncementById(id: String?): MarqueeAnnouncement {
		val announcementList = getMarqueeAnnouncementList()
		for (item in announcementList) {
			if (item.id == id) {
				return item
			}
		}
		// No match yields a fresh empty MarqueeAnnouncement, never null.
		return MarqueeAnnouncement()
	}

    @JvmStatic
	fun appendSpanMarqueeTextList(): String {
		val marqueeTextSB = StringBuilder()
		val marqueeAnnouncementList = getMarqueeAnnouncementList()
		for (item in marqueeAnnouncementList) {
			// Ticker 1 shows the title and ticker 2 the content; any other ticker leaves the item
			// out.
			if ("1" == item.status && "1" == item.ticker) {
				marqueeTextSB.append("<span id='")
					.append(item.id)
					.append("' onClick=\"getMarqueeId(this.id)\">")
					.append(item.title)
					.append("</span>")
			} else if ("1" == item.status && "2" == item.ticker) {
				marqueeTextSB.append("<span id='")
					.append(item.id)
					.append("' onClick=\"getMarqueeId(this.id)\">")
					.append(item.content)
					.append("</span>")
			}
		}
		return marqueeTextSB.toString()
	}

    @JvmStatic
	fun normalAnnouncementHtml(): String {
		// Because the id is empty, a click on this span reports an empty string, and a null
		// announcement renders as an empty span.
		return ("<span id='' onClick=\"getMarqueeId(this.id)\">" +
				(KZApplication.getClientInstantInfo().announcement ?: "") +
				"</span>")
	}

    class WebAppMarqueeTextInterface(
        var mContext: Context,
        var mIsMarqueeAnnouncement: Boolean,
        var mWebAppMarqueeListener: WebAppMarqueeListener?
    ) {
        /**
         * The annotation makes this method callable from page JavaScript once the object is
         * registered with addJavascriptInterface.
         */
        @JavascriptInterface
        fun responseMarqueeId(mPosition: String?) {
            mWebAppMarqueeListener?.onResponseMarqueeId(mPosition, mIsMarqueeAnnouncement)
        }
    }

    interface WebAppMarqueeListener {
        fun onResponseMarqueeId(mPosition: String?, isMarqueeAnnouncement: Boolean)
    }

}
