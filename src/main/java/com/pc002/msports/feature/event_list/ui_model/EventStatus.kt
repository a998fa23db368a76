/*
 * Maps each event status id string to a status whose title is a string resource, and two pairs
 * share a title.
 */
package com.pc002.msports.feature.event_list.ui_model

import androidx.annotation.StringRes
import com.pc002.msports.R

enum class EventStatus(val id: String, @StringRes val titleKey: Int) {
    STATUS_LIVE("1", R.string.txt_odd_status_in_running),
    STATUS_NORMAL("2", R.string.txt_odd_status_in_not_started),
    STATUS_EARLY("3", R.string.txt_odd_status_in_not_started),
    STATUS_ONLY_LIVE("4", R.string.txt_odd_status_in_running);

    companion object {
        /**
         * Scans all values in order and returns null when no id matches, such as for "5".
         */
        fun getEventById(id: String): EventStatus? {
            for (type in EventStatus.values()) {
                if (type.id == id)
                    return type
            }
            return null
        }
    }
}
