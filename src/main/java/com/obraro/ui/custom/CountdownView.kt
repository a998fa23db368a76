/*
 * Shows one countdown unit: a two-digit time value, a label and an optional colon, all inflated
 * from a binding into this frame. The label text and colon visibility come from XML attributes at
 * construction, and callers then push new values through setTime.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomCountdownViewBinding
import com.obraro.util.extension.visibleOrGone

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    // View binding
    private val viewBinding: CustomCountdownViewBinding =
        CustomCountdownViewBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        // Apply custom attribute values (index 0: time label, index 1: colon visibility)
        context.obtainStyledAttributes(attrs, R.styleable.CountdownView).run {
            try {
                val timeLabel = getString(0)
                val colonVisible = getBoolean(1, false)
                this@CountdownView.viewBinding.tvTimeLbl.text = timeLabel
                this@CountdownView.viewBinding.tvColon.visibleOrGone(colonVisible)
            } finally {
                // Recycling in finally returns the typed array even if reading an attribute
                // throws.
                recycle()
            }
        }
    }


    fun setTime(timeSeconds: Long) {
        // The "%02d" format pads to at least two digits, so 5 shows "05" while 125 shows "125"
        // with no wrapping.
        this.viewBinding.tvTime.text = String.format("%02d", timeSeconds)
    }
}
