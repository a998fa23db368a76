/*
 * Adds the same left and right inset to every list item and a top gap in front of each item except
 * the first, so vertical space appears only between rows.
 */
package com.pc002.msports.view.custom_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingVerticalItemDecoration(
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingVertical: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // With paddingVertical 8, three rows get top offsets of 0, 8 and 8; only layout position 0
        // skips the gap.
        if (position == 0) {
            outRect.left = paddingLeft
            outRect.right = paddingRight
        } else {
            outRect.left = paddingLeft
            outRect.right = paddingRight
            outRect.top = paddingVertical
        }
    }
}
