/*
 * Hands back the one fragment it was built with, on every call.
 */
package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment

class AnnouncementFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
