/*
 * Compound view that shows a status drawable with a number label over it. Its XML attributes set
 * the initial number, the drawable and whether the number area is visible. The layout is inflated
 * into this frame, and the setters change the same child views afterwards.
 */
package com.pc002.msports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ViewBackgroundOddsStatusBinding

class StatusOddsBackgroundView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private lateinit var mBinding : ViewBackgroundOddsStatusBinding
    private var mNumber = ""
    private var mBackground = R.drawable.bg_blue_round_6_betslip
    private var mVisible  = true

    init {
        val typedAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BackgroundOddsStatus, 0, 0)

        (typedAttrs.getString(R.styleable.BackgroundOddsStatus_numberOddStatus))?.let {
            mNumber = it
        }

        // The attribute holds a drawable reference, whose resource id is passed directly to
        // getDrawable.
        mBackground = typedAttrs.getResourceId(R.styleable.BackgroundOddsStatus_backgroundStatus, R.drawable.bg_blue_round_6_betslip)

        // This flag shows or hides layoutNumber, the container of the number, while
        // setNumberStatusVisible later toggles only tvNumber inside it.
        mVisible = typedAttrs.getBoolean(R.styleable.BackgroundOddsStatus_numberOddStatusVisible, true)

        typedAttrs.recycle()
        val inflater = LayoutInflater.from(context)
        // Passing this frame with attach set to true adds the inflated layout as its children.
        val inflateView = ViewBackgroundOddsStatusBinding.inflate(inflater, this, true)
        initView(inflateView)
        // initView takes the binding as a parameter because mBinding is assigned only here, after
        // it runs.
        mBinding = inflateView
    }

    private fun initView(binding: ViewBackgroundOddsStatusBinding) {
        binding.imgOddStatus.setImageDrawable(ContextCompat.getDrawable(context, mBackground))
        binding.tvNumber.text=mNumber
        binding.layoutNumber.visibleOrGone(mVisible)
    }

    fun setNumberOddStatus(number:String){
        mBinding.tvNumber.text=number
    }

    /**
     * The id must be a drawable resource id, as with the XML attribute.
     */
    fun setBackgroundStatus(id :Int)  {
        mBinding.imgOddStatus.setImageDrawable(ContextCompat.getDrawable(context, id))
    }

    fun setNumberStatusVisible(isShow: Boolean){
        mBinding.tvNumber.visibleOrGone(isShow)
    }

}
