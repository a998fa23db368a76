/*
 * Declares the announcement source: a Single that fetches the marquee, and a builder of
 * date-filter radio items that needs a Context.
 */
package com.pc002.msports.data.repository

import android.content.Context
import com.pc002.msports.data.remote.response.AnnouncementMarqueeResponse
import com.pc002.msports.filter_dialog.FilterRadioItems
import io.reactivex.Single

interface IAnnouncementRepository {
    fun getAnnouncementMarquee(): Single<AnnouncementMarqueeResponse>

    fun getListAnnouncementDateFilter(context: Context): FilterRadioItems
}
