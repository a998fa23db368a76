/*
 * Routes a click passed through by SingleClickListener to the activity's getLatestBalance, with
 * interval and ignoreRepeat forwarded unchanged.
 */
package com.pc002.msports.feature.event_list

import android.view.View

import com.pc002.msports.ext.SingleClickListener

class EventListLatestBalanceClickListener(
    interval: Long,
    ignoreRepeat: Boolean,
    private val activity: EventListActivity
) : SingleClickListener(interval, ignoreRepeat) {
    override fun onSingleClick(v: View) {
        activity.getLatestBalance()
    }
}
