/*
 * Function object that returns the fragment it was given, on every call.
 */
package com.pc002.msports.feature.events

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
