/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.pc002.msports.feature.outright

import androidx.fragment.app.Fragment

class OutRightFragmentHost(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
