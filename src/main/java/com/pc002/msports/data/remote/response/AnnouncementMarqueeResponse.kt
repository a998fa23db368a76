/*
 * Top-level reply for marquee announcements, with a status code and description, the server time
 * as a string, and a nullable list of announcements.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class AnnouncementMarqueeResponse(
    @field:SerializedName("statusDesc") val statusDesc: String = "",
    @field:SerializedName("Announcement") val announcement: List<AnnouncementItem>? = null,
    @field:SerializedName("ServerTime") val serverTime: String = "",
    @field:SerializedName("statusCode") val statusCode: Int = 0,
)
