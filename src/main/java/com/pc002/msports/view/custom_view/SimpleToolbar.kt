/*
 * A FrameLayout that inflates a toolbar with a title, a start image button and an optional end
 * text button, configured from SimpleToolbar XML attributes. The init block reads every attribute
 * into fields, and initView() then applies those fields to the bound views. The public setters
 * change the views directly and leave the fields untouched. The click listeners call
 * startDrawableCallback and endDrawableCallback through lambdas that read the fields at click
 * time. So setOnStartDrawableClick and setOnEndDrawableClick still take effect when called after
 * construction.
 */
package com.pc002.msports.view.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.setTextSize
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.IncludeSimpleToolbarBinding
import com.pc002.msports.ext.defaultEmpty

class SimpleToolbar @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null
) : FrameLayout(ctx, attr) {

    /**
     * Property initializers and init blocks run in declaration order, so the binding exists before
     * init calls initView().
     */
    private val viewBinding: IncludeSimpleToolbarBinding =
        IncludeSimpleToolbarBinding.inflate(LayoutInflater.from(ctx), this)

    private var title: String
    private var titleStyle: Int = R.style.odd_roboto_regular_style
    /**
     * titleSize and txtBtnEndSize hold dimension resource IDs, not sizes; they are passed to the
     * setTextSize extension as IDs.
     */
    private var titleSize: Int = R.dimen._16sdp
    private var startDrawable: Int
    private var textMenu: String
    private var txtBtnEndColor: Int = R.color.oddColorText2
    private var txtBtnEndSize: Int = R.dimen._16sdp
    private var txtBtnEndTextAppearance: Int = R.style.odd_roboto_regular_style

    private var startDrawableCallback: () -> Unit = {}

    private var endDrawableCallback: () -> Unit = {}

    init {
        val typedArray = ctx.obtainStyledAttributes(attr, R.styleable.SimpleToolbar)
        try {
            title = typedArray.getString(R.styleable.SimpleToolbar_title).orEmpty()
            titleStyle = typedArray.getResourceId(
                R.styleable.SimpleToolbar_titleStyle,
                R.style.odd_roboto_regular_style
            )
            titleSize =
                typedArray.getResourceId(R.styleable.SimpleToolbar_titleSize, R.dimen._16sdp)
            startDrawable =
                typedArray.getResourceId(R.styleable.SimpleToolbar_startDrawable, R.drawable.ic_back_arrow)
            textMenu = typedArray.getString(R.styleable.SimpleToolbar_text_menu).defaultEmpty()
            txtBtnEndColor =
                typedArray.getResourceId(R.styleable.SimpleToolbar_txtBtnEndColor, R.color.oddColorText2)
            txtBtnEndSize =
                typedArray.getResourceId(R.styleable.SimpleToolbar_txtBtnEndSize, R.dimen._16sdp)
            txtBtnEndTextAppearance = typedArray.getResourceId(
                R.styleable.SimpleToolbar_txtBtnEndAppearance,
                R.style.odd_roboto_bold_style
            )
            // Called only after every field has been assigned, because it reads the fields rather
            // than the TypedArray.
            initView()
        } finally {
            // Recycling in finally returns the TypedArray even if an attribute lookup or
            // initView() throws.
            typedArray.recycle()
        }
    }

    private fun initView() = viewBinding.run {
        with(tvTitle) {
            text = title
            setTextSize(titleSize)
            setTextAppearance(titleStyle)
        }

        with(btnStartDrawable) {
            setImageResource(startDrawable)
            setOnClickListener {
                startDrawableCallback()
            }
        }

        with(btnMenu) {
            // A blank menu text hides the button and attaches no click listener, so
            // setOnEndDrawableClick then has no visible effect.
            if (textMenu.isBlank()) visibleOrGone(false)
            else {
                text = textMenu
                setOnClickListener {
                    endDrawableCallback()
                }
                // The appearance is applied before the explicit color and size, so those two
                // values override whatever the style sets.
                setTextAppearance(txtBtnEndTextAppearance)
                // txtBtnEndColor is a color resource ID, resolved to an actual color through the
                // view's context.
                setTextColor(ContextCompat.getColor(context, txtBtnEndColor))
                setTextSize(txtBtnEndSize)
            }
        }
    }

    fun setTitle(inputTitle: String) {
        viewBinding.tvTitle.text = inputTitle
    }

    /**
     * Only the image changes; the click listener set in initView stays in place.
     */
    fun setStarDrawable(@DrawableRes drawRes: Int) {
        viewBinding.btnStartDrawable.setImageResource(drawRes)
    }

    /**
     * Puts the drawable on the end side of the menu button's text; it stays hidden if the button
     * was gone because the menu text was blank.
     */
    fun setEndDrawable(@DrawableRes drawRes: Int) {
        viewBinding.btnMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawRes, 0)
    }

    fun setOnStartDrawableClick(callback: () -> Unit) {
        startDrawableCallback = callback
    }

    fun setOnEndDrawableClick(callback: () -> Unit) {
        endDrawableCallback = callback
    }
}
