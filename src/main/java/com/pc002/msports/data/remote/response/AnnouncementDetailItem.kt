/*
 * Holds one announcement's text in a single language, keyed by LanguageCode.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class AnnouncementDetailItem(
    @field:SerializedName("LanguageCode") val languageCode: String = "",
    @field:SerializedName("Content") val content: String = "",
)
