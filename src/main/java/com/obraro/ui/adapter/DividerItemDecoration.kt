package com.obraro.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obraro.obraro.R
import com.obraro.util.Util

/**
 * [RecyclerView.ItemDecoration] drawing divider onto the [RecyclerView]
 *
 * @property divider Represents the divider drawable, which will be drawn between each item in the RecyclerView.
 * @property paddingStart Represents the start inset of the divider, in dp.
 * @property paddingEnd Represents the end inset of the divider, in dp.
 *
 * **/
class DividerItemDecoration(context: Context, private var paddingStart: Int, private var paddingEnd: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Loaded once per decoration. If the drawable cannot be resolved, onDraw draws nothing.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_divider)

    /**
     * Draws the divider onto the Canvas.
     *
     * @param c The canvas on which the divider will be drawn.
     * @param parent The RecyclerView that contains the items.
     * @param state The current state of the RecyclerView.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight

        // Insets are given in dp and converted to pixels on every draw.
        val paddingStartPx = Util.dpToPx(paddingStart)
        val paddingEndPx = Util.dpToPx(paddingEnd)

        val childCount = parent.childCount
        // Only attached children are visited, and every one of them, including the last, gets a
        // divider beneath it.
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts at the child's bottom margin edge. No item offset is reserved for
            // it.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            divider!!.setBounds(paddingLeft, top, paddingRight, bottom)
            // The parent's padded width is narrowed by the insets, start on the left and end on
            // the right. For example, width 360, no padding, 16dp insets at density 2 gives 32 to
            // 328.
            divider!!.setBounds(paddingLeft + paddingStartPx, top, paddingRight - paddingEndPx, bottom)
            divider!!.draw(c)
        }
    }
}
