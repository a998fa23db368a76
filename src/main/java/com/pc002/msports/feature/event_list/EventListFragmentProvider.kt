/*
 * Returns the same fragment given at construction each time it is invoked.
 */
package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment

class EventListFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
