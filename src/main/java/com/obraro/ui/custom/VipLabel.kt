/*
 * Shows a VIP label inflated into this layout, deciding at construction from the application's
 * main page info whether it is visible and what group name it shows. The custom theme variant
 * spreads the text over the whole view and uses a bold italic font. Nothing updates the label
 * after init.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewVipLabelNewBinding
import com.obraro.util.ThemeUtil

class VipLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null,defStyle:Int=0) : ConstraintLayout(context, attrs,defStyle) {

    private val binding:CustomviewVipLabelNewBinding = CustomviewVipLabelNewBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Settings are read once here. A label already on screen keeps its state if the main page info
     * changes later.
     */
    init {
        val label = KZApplication.getMainPageInfo().displayGroupName
        val showVipLabel = KZApplication.getMainPageInfo().isDisplayVipLabelImage
        if (showVipLabel){
            binding.root.visibility=VISIBLE
            if (ThemeUtil.isCustomVipLabel(context)){
                // Moving all four guidelines to the view's edges (0 and 1) lets the text area take
                // up the full label in the custom style.
                binding.topGuideline.setGuidelinePercent(0f)
                binding.bottomGuideline.setGuidelinePercent(1f)
                binding.startGuideline.setGuidelinePercent(0f)
                binding.endGuideline.setGuidelinePercent(1f)
                binding.tvVipLabel.visibility = VISIBLE
                binding.tvVipLabel.typeface = ResourcesCompat.getFont(context, R.font.hemi_head_extrabold_italic)
                // Non-breaking spaces pad the name on both sides, giving the text a gap from its
                // edges that whitespace collapsing or trimming will not remove.
                binding.tvVipLabel.text = "\u00A0" + label + "\u00A0"
            }else{
                binding.tvVipLabel.visibility = VISIBLE
                binding.tvVipLabel.text = "\u00A0" + label + "\u00A0"
            }
        }else{
            binding.root.visibility = GONE
        }


    }
}
