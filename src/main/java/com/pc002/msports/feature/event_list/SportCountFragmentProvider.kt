/*
 * Supplies the stored fragment unchanged whenever this function is called.
 */
package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment

class SportCountFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
