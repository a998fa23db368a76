package com.pc002.msports.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose scrolling can be switched off, so a nested row stays fixed while
 * the outer list scrolls.
 */
class FixedLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val isScrollEnabled: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
