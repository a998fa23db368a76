/*
 * Linear layout manager whose smooth scroll brings the target item near the center instead of just
 * into view. A custom scroller sets the speed from the screen density and shifts the resting point
 * by one tenth of the screen width. For three specific target positions, it returns no alignment
 * offset.
 */
package com.pc002.msports.core.adapter

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.util.ext.getScreenWidth
import com.pc002.msports.core.util.ext.safeInt

open class CenterSmoothSnapLinearLayout(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Requests for positions below 0 are ignored and no scroll starts.
        if (position >= 0) {
            // A new scroller is created for each request and is told the target position, which
            // calculateDtToFit checks.
            val centerSmoothScroller = CenterSmoothScroller(recyclerView.context)
            centerSmoothScroller.targetPosition = position
            centerSmoothScroller.currentSelectedPos = position
            startSmoothScroll(centerSmoothScroller)
        }
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        var currentSelectedPos: Int = 0

        //change smooth scroll speed
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel are MILLISECONDS_PER_INCH divided by densityDpi. For example,
            // at 400 dpi the result is 100 / 400 = 0.25 ms per pixel.
            return MILLISECONDS_PER_INCH / displayMetrics?.densityDpi.safeInt(1)
        }

        /**
         * Computed once per scroller. For example, a 1080-pixel-wide screen gives an offset of
         * 108.
         */
        var offset = getScreenWidth(context) / 10

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {

            // For target positions 18, 19 and 20, a dt of 0 means the target view gets no
            // alignment adjustment.
            if (currentSelectedPos == 18) {
                return 0
            }
            if(currentSelectedPos == 19) {
                return 0
            }
            if(currentSelectedPos == 20) {
                return 0
            }
            // Box center minus view center, minus offset. For example, a box of 0..1080, a view of
            // 500..700 and an offset of 108 give 540 - 600 - 108 = -168. The view's center then
            // ends at 432, which is offset pixels before the box center.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2) - offset
        }
    }

    companion object {

        private const val MILLISECONDS_PER_INCH = 100f
    }

}
