/*
 * Shows a VIP status block with current and next level labels, a list of promotion condition
 * lines, and a percentage bar. setProgress turns progress and target into a floored two-decimal
 * percentage and shows it as text. It then posts to the container, so the bar width is computed
 * from a measured container width. currentProgress carries the last progress value between calls.
 * A changed value animates the bar from zero, while an unchanged value sets the width directly.
 */
package com.obraro.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obraro.obraro.R
import com.obraro.obraro.databinding.VipProgressBarBinding
import com.obraro.`object`.PromotionData
import com.obraro.util.Util
import com.obraro.util.extension.isZero

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.roundToInt

class VipProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: VipProgressBarBinding
    /**
     * Holds the last value passed to setProgress. Because it starts at zero, the first non-zero
     * call animates.
     */
    private var currentProgress: BigDecimal = BigDecimal.ZERO

    init{
        initView(context)
    }

    private fun initView(context: Context) {
        viewBinding = VipProgressBarBinding.inflate(LayoutInflater.from(context), this@VipProgressBar, true)
    }

    fun setLevel(currentLvl: String?, nextLvl: String?) {
        // "-1" blanks both labels but leaves their visibility as set by earlier calls.
        if (currentLvl == "-1") {
            viewBinding.currentLevel.text = ""
            viewBinding.nextLevel.text = ""
        } else {
            viewBinding.currentLevel.text = currentLvl
            viewBinding.nextLevel.text = nextLvl
            // A null or empty next level hides the label and icon with INVISIBLE, so they keep
            // their space in the layout.
            viewBinding.nextLevel.visibility = if (TextUtils.isEmpty(nextLvl)) View.INVISIBLE else View.VISIBLE
            viewBinding.nextLevelIcon.visibility = if (TextUtils.isEmpty(nextLvl)) View.INVISIBLE else View.VISIBLE
        }
    }

    fun setPromotionCondition(promotionData:java.util.ArrayList<PromotionData?>){
        viewBinding.llPromotionCondition.removeAllViews()
        promotionData.forEach{
            // Label, value and display text are joined with no separator. A null entry or null
            // field prints as "null" through %s.
            val condition = String.format("%s%s%s", it?.labelText, it?.formattedCurrentValue, it?.displayText)
            val textView = TextView(context)
            textView.apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                maxLines = 1
                setTextAppearance(R.style.TextSmaller)
                // Setting the colour after the text appearance makes this theme-attribute colour
                // override the appearance's colour.
                setTextColor(ContextCompat.getColor(this.context, Util.getResIdFromAttributesV2(this.context,R.attr.settings_directory_label_username_text_color)))
                text = condition
            }
            viewBinding.llPromotionCondition.addView(textView)
        }
    }

    /**
     * Returns whether the bar update was queued through post.
     */
    fun setProgress(progress: BigDecimal, target: BigDecimal): Boolean {
        // A zero on either side gives 0.00, which keeps a zero target out of the division.
        val result: BigDecimal = if (progress.isZero() || target.isZero()) {
            BigDecimal.ZERO.setScale(2, RoundingMode.FLOOR)
        } else {
            // divide keeps the scale of progress×100, so fractions depend on progress's scale.
            // Progress 3 over target 7 gives 42, then 42.00. Progress 3.5 over 7 gives 50.0, then
            // 50.00.
            progress.multiply(BigDecimal(100)).divide(target, RoundingMode.FLOOR).setScale(2, RoundingMode.FLOOR)
        }

        // result already has scale 2, so setScale(2) needs no rounding. The text reads like
        // "42.00%".
        viewBinding.tvPlayerProgress.text = String.format("%s%%", result.setScale(2).toPlainString())

        return viewBinding.container.post {
            // Bar width is the container width times the percentage. With a 600px container and
            // 42.00, that gives 252px.
            val progressWidth = (viewBinding.container.measuredWidth * (result.toDouble() / 100)).roundToInt()
            // compareTo ignores scale, so 5 and 5.00 count as unchanged. A changed value restarts
            // the animation from 0 rather than from the previous width.
            if (progress.compareTo(currentProgress) == 0) {
                setProgress(progressWidth)
            } else {
                animateProgress(0, progressWidth)
            }
            // This is updated only when the posted block runs, not when setProgress is called.
            currentProgress = progress
        }
    }

    /**
     * Resizes the bar on each animation frame over 500ms at a constant rate.
     */
    private fun animateProgress(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.interpolator = LinearInterpolator()
        animator.duration = 500

        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            setProgress(value)
        }

        animator.start()
    }

    /**
     * Reassigning layoutParams makes the view lay out again, so the new width shows up.
     */
    private fun setProgress(animatedValue: Int) {
        val layoutParams: ViewGroup.LayoutParams? = viewBinding.progress.layoutParams
        if (layoutParams != null) {
            layoutParams.width = animatedValue
        }
        viewBinding.progress.layoutParams = layoutParams
    }



}
