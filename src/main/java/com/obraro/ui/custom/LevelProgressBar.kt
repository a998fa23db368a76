/*
 * Draws a level bar from an inflated layout. The fill image widens to a target percentage while a
 * label counts up to that percentage. Calls must come after construction, because the constructors
 * inflate the layout and cache the child views. setLevel fills the level labels. setProgress waits
 * for layout, then drives a 500 ms linear animation that sets the fill width and the label on each
 * frame.
 */
package com.obraro.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obraro.obraro.R
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero

class LevelProgressBar : RelativeLayout {
    private var container: View? = null
    private var progress: ImageView? = null
    private var percentage: TextView? = null
    private var thumb: ImageView? = null
    private var currentLevel: TextView? = null
    private var nextLevel: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Every constructor calls this, so the cached child views are only null if the layout lacks
     * those ids.
     */
    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.customview_level_progress_bar, this, true)
        container = findViewById(R.id.container)
        progress = findViewById(R.id.progress)
        percentage = findViewById(R.id.percentage)
        thumb = findViewById(R.id.thumb)
        currentLevel = findViewById(R.id.currentLevel)
        nextLevel = findViewById(R.id.nextLevel)
    }

    fun setLevel(currentLvl: String?, nextLvl: String?) {
        currentLevel?.text = currentLvl
        nextLevel?.text = nextLvl.defaultEmpty()
        // INVISIBLE rather than GONE, so the layout keeps its space when there is no next level.
        nextLevel?.visibility = if (!TextUtils.isEmpty(nextLvl)) VISIBLE else INVISIBLE
    }

    /**
     * Posting to the container defers the work until after layout, so the measured widths are
     * real. Example: container 400 px, thumb 40 px (half of it is 20), and percent 50 give an end
     * point of round(380 × 0.5) = 190.
     */
    fun setProgress(percent: Float) {
        container?.post {
            val maxSize = container?.measuredWidth.defaultZero()
            val thumbWidth = (thumb?.measuredWidth?.defaultZero() ?: 0) / 2
            val endPoint = Math.round((maxSize - thumbWidth) * (percent / 100))
            animateProgress(0, endPoint, percent)
        }
    }

    private fun animateProgress(start: Int, end: Int, percent: Float) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.interpolator = LinearInterpolator()
        animator.duration = 500
        animator.addUpdateListener { animation ->
            val animateValue = animation.animatedValue as Int
            // Zero frames are skipped, so the fill keeps its previous width at the start rather
            // than collapsing.
            if (animateValue > 0) {
                val layoutParams = progress?.layoutParams
                layoutParams?.width = animateValue
                progress?.layoutParams = layoutParams
            }

            // This is the fraction of the way to the end point. With an end of 0 it is 0/0 = NaN,
            // which is replaced by 1 so the label shows the full percent.
            var rate = animateValue.toFloat() / end

            if (rate.isNaN()) {
                rate =1f
            }

            // The label scales with the animation. Example: at 95 of 190 px with percent 50, the
            // rate is 0.5 and the label reads "25.00%".
            percentage?.text = String.format("%.2f%%", rate * percent)
        }
        animator.start()
    }
}
