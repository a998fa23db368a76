/*
 * Pairs an announcement's content with its language code; both default to empty strings.
 */
package com.pc002.msports.model.announcement

data class AnnouncementDetailModel(
    val languageCode: String = "",
    val content: String = ""
)
