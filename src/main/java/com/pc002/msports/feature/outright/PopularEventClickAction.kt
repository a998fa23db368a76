/*
 * Routes a clicked PopularMatch to the fragment's onPopularEventClick, giving the fragment a
 * function-typed click callback.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.model.eventlist.PopularMatch

class PopularEventClickAction(
    private val fragment: OutRightFragment
) : (PopularMatch) -> Unit {

    override fun invoke(match: PopularMatch) {
        fragment.onPopularEventClick(match)
    }
}
