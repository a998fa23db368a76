/*
 * Opens the announcement screen in the given activity for each click that SingleClickListener lets
 * through, using its interval and enabled settings.
 */
package com.pc002.msports.feature.event_list

import android.view.View
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.feature.announcement.AnnouncementFragment

internal class AnnouncementClickListener(interval: Long, enabled: Boolean,private val activity: EventListActivity) :
    SingleClickListener(interval, enabled) {
    override fun onSingleClick(v: View) {
        // Builds a new AnnouncementFragment on every accepted click.
        activity.addFragment(AnnouncementFragment())
    }
}
