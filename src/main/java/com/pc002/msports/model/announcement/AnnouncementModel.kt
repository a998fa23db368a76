/*
 * Describes one announcement: its localized detail, its identifier and its dates, most of them
 * held as strings.
 */
package com.pc002.msports.model.announcement

import java.util.Date

/**
 * announcementDetail has no default and must be passed; an omitted postingDateValue becomes the
 * time of construction.
 */
data class AnnouncementModel(
        val announcementDetail: AnnouncementDetailModel,
        val announcementId: Int = 0,
        val dateUpdated: String = "",
        val expiryDate: String = "",
        val postingDate: String = "",
        val postingDateValue: Date = Date(),
        val postingDateDisplay: String = ""
)
