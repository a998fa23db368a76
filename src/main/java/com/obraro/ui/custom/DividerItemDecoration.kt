/*
 * Paints a divider drawable under each RecyclerView child, inset left and right by a padding given
 * in dp. It skips the last `offset` children currently attached. The constructors set the drawable
 * (the bg_divider resource or one from the caller), the offset and the padding. onDraw reads these
 * on every pass.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraro.obraro.R
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero

class DividerItemDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable? = null
    /**
     * The number of trailing attached children that get no divider. The default of 1 leaves the
     * last child without one.
     */
    private var offset: Int = 1
    private var leftRightPadding: Int = 0

    constructor(context: Context) {
        divider = context.resources.getDrawable(R.drawable.bg_divider)
    }

    constructor(context: Context, padding: Int) {
        // The padding is given in dp, converted by Util.convertDpToPixel, and truncated to whole
        // pixels.
        val dpAsPixels = Util.convertDpToPixel(padding.toFloat(), context)
        leftRightPadding = dpAsPixels.toInt()
        divider = context.resources.getDrawable(R.drawable.bg_divider)
    }

    constructor(context: Context, offset: Int, padding: Int) {
        this.offset = offset

        val dpAsPixels = Util.convertDpToPixel(padding.toFloat(), context)
        leftRightPadding = dpAsPixels.toInt()
        divider = context.resources.getDrawable(R.drawable.bg_divider)
    }

    /**
     * The drawable may be null, in which case onDraw draws nothing.
     */
    constructor(context: Context?, offset: Int, padding: Int, drawable: Drawable?) {
        this.offset = offset

        val dpAsPixels = Util.convertDpToPixel(padding.toFloat(), context)
        leftRightPadding = dpAsPixels.toInt()
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (divider != null) {
            val left: Int = parent.paddingLeft
            val right: Int = parent.width - parent.paddingRight

            val childCount: Int = parent.childCount
            // For example, 5 children with offset 1 draws dividers under children 0 to 3. If
            // offset is at least childCount, the range is empty and nothing is drawn.
            for (i in 0 until childCount - offset) {
                val child: View = parent.getChildAt(i)
                val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts at the child's bottom edge plus its bottom margin. Its height
                // is the drawable's intrinsic height, or 0 when that is null.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + divider?.intrinsicHeight.defaultZero()
                divider?.setBounds(left + leftRightPadding, top, right - leftRightPadding, bottom)
                divider?.draw(c)
            }

        }
    }

}
