/*
 * Converts announcement responses into non-null models, replacing each missing field with an empty
 * string, zero or a default object. The posting date is kept three ways: as the raw text, as a
 * parsed date that falls back to today when parsing gives nothing, and as display text in
 * "dd/MM/yyyy HH:mm".
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.data.remote.response.AnnouncementDetailItem
import com.pc002.msports.data.remote.response.AnnouncementItem
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultToday
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.model.announcement.AnnouncementDetailModel
import com.pc002.msports.model.announcement.AnnouncementModel

/**
 * Only the first detail entry is used, and a null or empty detail list gives a default
 * AnnouncementDetailModel instead.
 */
fun AnnouncementItem.toAnnouncementModel(): AnnouncementModel {
    return AnnouncementModel(
        announcementDetail = announcementDetail?.firstOrNull()?.toAnnouncementDetailModel().default(AnnouncementDetailModel()),
        announcementId = announcementId.defaultZero(),
        expiryDate = expiryDate.defaultEmpty(),
        dateUpdated = dateUpdated.defaultEmpty(),
        postingDate = postingDate.defaultEmpty(),
        postingDateValue = NeoDateTimeConverter.parseToDate(postingDate).defaultToday(),
        postingDateDisplay = NeoDateTimeConverter.format(
            postingDate,
            "dd/MM/yyyy HH:mm"
        )
    )
}

fun AnnouncementDetailItem.toAnnouncementDetailModel(): AnnouncementDetailModel {
    return AnnouncementDetailModel(
        languageCode = languageCode.defaultEmpty(),
        content = content.defaultEmpty(),
    ).default(AnnouncementDetailModel(languageCode = "", content = ""))
}
