/*
 * A button whose text can come from a translation key, given in XML through button_trans_key or in
 * code through setTextByKey. When a key is pending, setText shows translate(key) instead of the
 * text passed in, then clears the key, so later setText calls show their text unchanged. XML
 * attributes also control the press shadow, and the same path turns off all caps and fixes the
 * height.
 */
package com.pc002.msports.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.pc002.msports.R
import com.pc002.msports.ext.translate

class NeoButton : AppCompatButton {
    private var mTranslationKey: String? = null
    private var isShowShadow: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(attrs)
    }

    fun init(attrs: AttributeSet? = null) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.NeoButton, 0, 0)
            ta.getString(R.styleable.NeoButton_button_trans_key)?.let {
                mTranslationKey = it
            }
            // The shadow defaults to off when it is not set in XML. Setting stateListAnimator to
            // null removes the elevation change on press.
            isShowShadow = ta.getBoolean(R.styleable.NeoButton_is_show_shadow, false)
            if(!isShowShadow) {
                stateListAnimator = null
            }
            if (!isInEditMode) {
                // Assigning text to itself runs the setText override, which swaps the XML text for
                // the translated key. This is skipped in layout preview, where isInEditMode is
                // true.
                text = text
            }

            isAllCaps = false
            // Height and all-caps are set only inside this attrs block, so a button made with the
            // one-argument constructor keeps its defaults.
            height = context.resources.getDimension(R.dimen.dp_45).toInt()

            //Free memory
            ta.recycle()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // orEmpty also covers setText calls made from the superclass constructor, which run before
        // this class's field initialisers.
        if (mTranslationKey.orEmpty().isEmpty()) {
            super.setText(text, type)
        } else {
            mTranslationKey?.let {
                super.setText(translate(it), type)
            }

            // The key is used once. For example, after setTextByKey("k") the text is
            // translate("k"), and a later text = "x" shows "x".
            mTranslationKey = null
        }
    }

    fun setTextByKey(key: String) {
        mTranslationKey = key
        // This assignment goes through setText, which sees the pending key, translates it again
        // and then clears it.
        text = translate(key)
    }
}
