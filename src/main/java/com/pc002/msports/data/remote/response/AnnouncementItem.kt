/*
 * Describes one announcement: its id, its posting, update and expiry dates kept as raw strings,
 * and its per-language texts, which are null when absent.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class AnnouncementItem(
    @field:SerializedName("AnnouncementDetail") var announcementDetail: List<AnnouncementDetailItem>? = null,
    @field:SerializedName("AnnouncementId") val announcementId: Int = 0,
    @field:SerializedName("DateUpdated") val dateUpdated: String = "",
    @field:SerializedName("ExpiryDate") val expiryDate: String = "",
    @field:SerializedName("PostingDate") val postingDate: String = "",
)
