package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment

/**
 * Returns the stored fragment on each call; it never builds a new one.
 */
class ShareFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
