/*
 * Builds a row of dot ImageViews that marks pager positions, rebuilt from scratch on each call.
 * setIndicator makes fixed-size dots and setSizableIndicator makes wrap-content dots; otherwise
 * the two build the same row. In both, the first dot gets the highlighted drawable, every other
 * dot gets the normal one, and each dot's tag holds its index. The two drawable properties feed
 * both builders and load a resource drawable whenever no value has been assigned.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obraro.obraro.R

class ViewPagerLoopIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Falls back to the default drawable without caching it
    var gdOval: GradientDrawable? = null
        get() {
            // If the resource is not a GradientDrawable, the code falls through and returns the
            // still-null field, so dots get no background.
            if (field == null) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.pager_indicator_normal)

                if (drawable is GradientDrawable) {
                    return drawable
                }
            }

            return field
        }
    var gdOvalHighlight: GradientDrawable? = null
        get() {
            // Same lookup as gdOval, using the selected-dot resource. It is loaded again on every
            // read while no value is assigned.
            if (field == null) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.pager_indicator_selected)

                if (drawable is GradientDrawable) {
                    return drawable
                }
            }

            return field
        }

    /**
     * Clears the row first, so repeated calls never stack dots. A size of zero or less leaves it
     * empty. Sizes truncate to whole pixels: at density 1.5, 8dp gives 12px dots and 2dp gives a
     * 3px right gap.
     */
    fun setIndicator(size: Int) {
        val displayMetrics: DisplayMetrics = this.resources.displayMetrics

        this.removeAllViews()

        for (i in 0 until size) {
            val dp8: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics
            ).toInt()
            val dp2: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics
            ).toInt()

            val params = LayoutParams(dp8, dp8).apply {
                setMargins(0, 0, dp2, 0)
            }

            val iv = ImageView(context)
            // Only index 0 starts highlighted. The tag stores the dot's position within the row.
            if (i == 0) {
                iv.background = gdOvalHighlight
            } else {
                iv.background = gdOval
            }
            iv.tag = i
            iv.layoutParams = params
            this.addView(iv)
        }
    }

    /**
     * Uses the same dot row as setIndicator, but WRAP_CONTENT lets each dot's size follow its
     * background drawable instead of a fixed 8dp.
     */
    fun setSizableIndicator(size: Int) {
        val displayMetrics: DisplayMetrics = this.resources.displayMetrics

        this.removeAllViews()

        for (i in 0 until size) {
            val dp2: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics
            ).toInt()

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, dp2, 0)
            }

            val iv = ImageView(context)
            if (i == 0) {
                iv.background = gdOvalHighlight
            } else {
                iv.background = gdOval
            }
            iv.tag = i
            iv.layoutParams = params
            this.addView(iv)
        }
    }

}
