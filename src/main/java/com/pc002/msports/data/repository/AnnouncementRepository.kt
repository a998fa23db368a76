/*
 * Supplies announcement data: a fixed two-option date filter built from string resources, and
 * marquee announcements fetched from the remote service. For the marquee, the selected time zone
 * and language are read from preferences on each call, so a change applies to the next request.
 */
package com.pc002.msports.data.repository

import android.content.Context
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.response.AnnouncementMarqueeResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.filter_dialog.FilterDay
import com.pc002.msports.filter_dialog.FilterItem
import com.pc002.msports.filter_dialog.FilterRadioItems
import io.reactivex.Single

class AnnouncementRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val mContext: Context,
    private val neoSharedPreference: NeoSharedPreference

) : IAnnouncementRepository {

    /**
     * Option ids follow list order (0, then 1), and only the last-7-days option gets true as its
     * third argument.
     */
    override fun getListAnnouncementDateFilter(context: Context): FilterRadioItems {
        return FilterRadioItems(
            listOf(
                FilterItem(0, context.getString(FilterDay.TODAY.resId.defaultZero()), false),
                FilterItem(1, context.getString(FilterDay.LAST_7_DAYS.resId.defaultZero()), true),
            )
        )
    }

    override fun getAnnouncementMarquee(): Single<AnnouncementMarqueeResponse> {
        return mIMService.getAnnouncement(
            request = mRequestHelper.createGetSportAnnouncementMarquee(
                timeZone = neoSharedPreference.timeZoneSelected,
                languageCode = neoSharedPreference.language
            )
        )
    }
}
