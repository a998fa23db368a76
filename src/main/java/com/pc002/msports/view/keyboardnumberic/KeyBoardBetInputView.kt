/*
 * Numeric keypad view that inflates its layout into itself and forwards each key press to one
 * OnNumPadInteractionListener. Setup reads and recycles the styled attributes, gathers the keys,
 * then registers this view as their click listener. Max, close, delete and dot keys have their own
 * callbacks; other keys report their label text.
 */
package com.pc002.msports.view.keyboardnumberic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.pc002.msports.R
import com.pc002.msports.databinding.LayoutCustomNumbericKeyboardBinding
import com.pc002.msports.ext.default_

class KeyBoardBetInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    
    /**
     * Passing this as parent attaches the inflated keypad directly as this FrameLayout's child.
     */
    private val viewBinding by lazy {
        LayoutCustomNumbericKeyboardBinding.inflate(LayoutInflater.from(context), this)
    }
    
    /**
     * Read only during init, which recycles it, so it must not be accessed afterwards.
     */
    private val typeArray by lazy {
        context.obtainStyledAttributes(attrs, R.styleable.KeyboardBet)
    }
    
    private val mPadNumbers = mutableListOf<TextView>()
    
    
    private var mListener: OnNumPadInteractionListener? = null
    
    /**
     * The background is read before recycle, and keys are collected before setUp registers their
     * listeners.
     */
    init {
        setDrawable(typeArray.getDrawable(R.styleable.KeyboardBet_background_keyboard))
        typeArray.recycle()
        initView()
        setUp()
    }
    
    
    private fun setDrawable(drawableEnd: Drawable?) {
        viewBinding.footballRelView.background = drawableEnd.default_(context.getDrawable(R.drawable.bg_round_with_stroke_8))
    }
    
    /**
     * The dot key is listed here but has its own branch in onClick; the Boolean result is unused.
     */
    private fun initView(): Boolean {
        return mPadNumbers.addAll(
            listOf(
                viewBinding.tvOne,
                viewBinding.tvTwo,
                viewBinding.tvThree,
                viewBinding.tvFour,
                viewBinding.tvFive,
                viewBinding.tvSix,
                viewBinding.tvSeven,
                viewBinding.tvEight,
                viewBinding.tvNine,
                viewBinding.tvThen,
                viewBinding.tvPlus1000,
                viewBinding.tvPlus500,
                viewBinding.tvPlus100,
                viewBinding.tvDot,
                viewBinding.tvPlus2000,
                viewBinding.tvDoubleZero
            )
        )
    }
    
    private fun setUp() {
        for (view in mPadNumbers) {
            view.setOnClickListener(this)
        }
        
        for( v in listOf(viewBinding.tvMax, viewBinding.flClose,viewBinding.flDelete)){
            v.setOnClickListener(this)
        }
    }
    
    
    fun setOnInteractionListener(listener: OnNumPadInteractionListener) {
        this.mListener = listener
    }
    
    override fun onClick(view: View?) {
        when (view?.id) {
            viewBinding.tvMax.id -> mListener?.onMaxButtonClick()
            viewBinding.flClose.id -> mListener?.onCloseIconClick()
            viewBinding.flDelete.id -> mListener?.onDeleteButtonClick()
            viewBinding.tvDot.id -> mListener?.onDotButtonClick()
            else -> {
                // The cast holds since the other registered views are the pad keys, all TextViews;
                // their label, e.g. a plus key's text, is sent as-is.
                mListener?.onNumberNewValue((view as TextView).text.toString())
            }
        }
    }
}
