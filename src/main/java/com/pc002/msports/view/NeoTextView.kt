/*
 * Text view that can show a translated string in place of its given text and can squeeze
 * overflowing multi-line text into its last allowed line with dots in the middle. A translation
 * key comes from the XML attribute or from setTextByKey, and the setText override uses it once:
 * the next setText call shows the key's translation and clears the key, so later calls show their
 * own text. Middle ellipsizing runs from onSizeChanged when isMiddleEllipseMultiSize is true, and
 * uses the current layout to find which characters overflow.
 */
package com.pc002.msports.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pc002.msports.R
import com.pc002.msports.ext.textHasEllipsized
import com.pc002.msports.ext.translate

class NeoTextView : AppCompatTextView {
    /**
     * Pending translation key; it is non-empty only until the next setText call uses it and clears
     * it.
     */
    private var mTranslationKey: String? = null
    private var isMiddleEllipseMultiSize = false
    private var maxCustomLines = 1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    fun init(attrs: AttributeSet? = null) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.NeoTextView,
                0, 0
            )

            typedArray.getString(R.styleable.NeoTextView_text_view_trans_key)?.let {
                mTranslationKey = it
            }

            // Re-applies the text now that the key is known, so the override swaps the XML text
            // for its translation; this step is skipped in the layout editor.
            if (!isInEditMode) {
                setText(text)
            }
            typedArray.recycle()
        }
    }

    /**
     * While a key is pending, the passed text is ignored and the key's translation is shown
     * instead; the key is then cleared so that it applies to one call only.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (mTranslationKey.isNullOrEmpty()) {
            super.setText(text, type)
        } else {
            mTranslationKey?.let {
                super.setText(it.translate(), type)
            }
            mTranslationKey = null
        }
    }

    /**
     * The key is stored first so that the override, reached through setText, translates it again
     * and then clears it.
     */
    fun setTextByKey(key: String) {
        this.mTranslationKey = key
        setText(key.translate())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isMiddleEllipseMultiSize) {
            ellipseMiddleLastLine(maxCustomLines)
        }
    }

    /**
     * Limits the view to the given number of lines and rewrites the text when the layout has more.
     * A value of one uses the platform middle ellipsis. Larger values keep every line before the
     * last allowed one and squeeze the rest into that line as start...end. Nothing changes before
     * a layout exists.
     */
    fun ellipseMiddleLastLine(line: Int) {
        val text = text.toString()
        val widthTextView = width
        val textSize = textSize
        val totalPaddingDots = paddingStart + paddingEnd
        maxLines = line
        if (layout != null && layout.lineCount > line) {
            if (line > 1) {
                // For line = 2, countWords is 1: the tail runs from the start of line index 1 to
                // the end of the final layout line, and the kept prefix is line index 0.
                val countWords = line - 1
                var lastLineText = text.subSequence(
                    layout.getLineStart(countWords),
                    layout.getLineEnd(layout.lineCount - 1)
                ).toString()

                val startText = lastLineText.substring(0, (lastLineText.length / 2)).trim()
                val endText =
                    lastLineText.substring((lastLineText.length / 2), lastLineText.length)
                var ellipsizedStr = "$startText...$endText".trim()
                // shrink the overflowing text from its middle until it fits into one line
                while (textHasEllipsized(ellipsizedStr, widthTextView,
                        totalPaddingDots,
                        textSize)
                ) {
                    // Drops one character at the middle, at index length/2 - 1 for even lengths
                    // and length/2 for odd ones. For both "abcdef" and "abcde" this removes the
                    // "c". Both halves are then trimmed.
                    lastLineText = lastLineText.substring(
                        0, if ((lastLineText.length % 2) == 0) {
                            (lastLineText.length / 2) - 1
                        } else {
                            (lastLineText.length / 2)
                        }
                    ).trim() + lastLineText.substring(
                        if ((lastLineText.length % 2) == 0) {
                            (lastLineText.length / 2)
                        } else {
                            (lastLineText.length / 2) + 1
                        }, lastLineText.length
                    ).trim()
                    val firstHalf = lastLineText.substring(0, (lastLineText.length / 2))
                    val endHalf = lastLineText.substring(
                        (lastLineText.length / 2),
                        lastLineText.length
                    )

                    ellipsizedStr = "$firstHalf...$endHalf".trim()
                }

                // part of text which has already shown
                val part = text.substring(0, layout.getLineEnd(countWords - 1))

                // The replace also removes the space after the inserted dots and after any period
                // in the kept lines. The call goes through the override like any other text.
                this.setText(part.plus(ellipsizedStr).replace(". ", "."))
            } else {
                ellipsize = TextUtils.TruncateAt.MIDDLE
            }
        }
    }
}
