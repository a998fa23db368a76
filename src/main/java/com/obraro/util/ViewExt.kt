/*
 * Extension helpers that resolve theme color attributes, rebuild TextView text with a clickable or
 * colored range, and give a RecyclerView's measured size without padding.
 */
package com.obraro.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // If the attribute is absent, resolveAttribute returns false and data keeps its prior value,
    // which is 0 for a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun TextView.clickableSpan(
    highlightedText: String,
    color: Int,
    clickedEvent: View.OnClickListener? = null
) {
    // The text is rebuilt from toString, so any spans already on it are dropped.
    val fullText = this.text.toString()

    val spannableString = SpannableString(fullText)
    // Only the first occurrence is spanned. For "Read terms" with "terms", startIndex is 5 and
    // endIndex is 10. If the text is not found, the view is left untouched.
    val startIndex = fullText.indexOf(highlightedText)

    if (startIndex >= 0) {
        val endIndex = startIndex + highlightedText.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                clickedEvent?.onClick(v)
            }

            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = false
                tp.color = color
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.colorSpan(start: Int, end: Int, color: Int) {
    val fullText = this.text.toString()

    // Spans already on the text are lost here too. An end past the text length makes setSpan
    // throw.
    val spannableString = SpannableString(fullText)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    this.text = spannableString
}

/**
 * measuredWidth is 0 before the first measure pass, so the result can be negative until layout
 * runs.
 */
fun RecyclerView.widthNoPadding() =
    this.measuredWidth - this.paddingStart - this.paddingEnd

fun RecyclerView.heightNoPadding() =
    this.measuredHeight - this.paddingTop - this.paddingBottom
