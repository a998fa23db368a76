/*
 * Horizontal linear layout manager whose smooth scrolls stop with the target item centered in the
 * list.
 */
package com.pc002.msports.view.snap

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

public class CenterLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    public override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns the shift that aligns the view's midpoint with the box's midpoint, ignoring
         * snapPreference; e.g. box 0..1000 and view 1200..1400 gives 500 - 1300 = -800.
         */
        public override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int,
            boxEnd: Int, snapPreference: Int
        ): Int {
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }
    }
}
