/*
 * Reserves a gap below list items and paints the divider drawable into it. getItemOffsets and
 * onDraw both ask hasDivider, so gaps and painted dividers match. The drawable's intrinsic height
 * sets both the gap and the painted height, and a negative height counts as zero.
 */
package com.pc002.msports.view.custom_view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws divider under each item of a vertical list; the last item gets one only when
 * showLastDivider is true.
 */
class DividerItemDecorator(
    private val divider: Drawable,
    private val showLastDivider: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view being removed reports NO_POSITION and gets no divider. With 5 items, positions 0
        // to 3 pass position < 4, and position 4 passes only with showLastDivider.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = divider.intrinsicHeight.coerceAtLeast(0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Each divider spans the list's width inside its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // The gap from getItemOffsets lies outside the item's bottom margin, so the divider
            // starts there.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(canvas)
        }
    }
}
