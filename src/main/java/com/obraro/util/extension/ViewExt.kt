/*
 * Small view helpers: toggling visibility, resolving theme colours, colouring or linking part of a
 * TextView's text, measuring a RecyclerView without padding, padding a view for the status bar,
 * and setting margins on tabs.
 */
package com.obraro.util.extension

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

fun View.visibleOrGone(isVisible: Boolean){
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The distinct JVM name stops this wrapper clashing with the extension, since both compile to a
 * static visibleOrGone(View, boolean).
 */
@JvmName("visibleOrGoneView")
fun visibleOrGone(view: View, isVisible: Boolean) = view.visibleOrGone(isVisible)

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int{
    // Returns the raw data of the resolved attribute, which is the colour int when the attribute
    // resolves to a colour; a TypedValue can be passed in for reuse.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun TextView.clickableSpan(highlightedText: String, @ColorInt color: Int, clickedEvent: View.OnClickListener? = null){
    val fullText = text.toString()
    val spannable = SpannableString(fullText)
    // Only the first occurrence is linked; if the text is absent, nothing changes.
    val start = fullText.indexOf(highlightedText)

    if (start >= 0) {
        val end = start + highlightedText.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickedEvent?.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the usual link underline and paints the span in the given colour.
                ds.isUnderlineText = false
                ds.color = color
            }
        }

        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The spannable is rebuilt from plain text, so any spans already on the view are lost.
        text = spannable
        // Without LinkMovementMethod, taps are never passed to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.colorSpan(highlightedText: String, @ColorInt color: Int) {
    if (highlightedText.isEmpty()) return

    val fullText = text.toString()
    val spannable = SpannableString(fullText)
    // Only the first occurrence is coloured.
    val start = fullText.indexOf(highlightedText)

    if (start >= 0) {
        val end = start + highlightedText.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }
}

fun RecyclerView.widthNoPadding(): Int{
    // Valid only after measurement: measuredWidth 1000 with 16px padding on each side gives 968.
    return this.measuredWidth - this.paddingStart - this.paddingEnd
}

fun RecyclerView.heightNoPadding(): Int{
    return this.measuredHeight - this.paddingTop - this.paddingBottom
}

fun View.applyTopInsetOnce() {
    // The original top padding is captured once, so repeated inset passes replace the status-bar
    // padding rather than adding to it.
    val initialTop = paddingTop
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        setOnApplyWindowInsetsListener { view, insets ->
            val top = insets.getInsets(WindowInsets.Type.statusBars()).top
            view.setPadding(view.paddingLeft, initialTop + top, view.paddingRight, view.paddingBottom)
            // Consuming the insets stops them reaching child views, whereas the compat path below
            // passes them on unchanged.
            WindowInsets.CONSUMED
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(v.paddingLeft, initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                v.paddingRight, v.paddingBottom)
            insets
        }
    }
}

fun TabLayout.addTabMargin(start: Int = 0, end: Int = 0) {
    (getChildAt(0) as ViewGroup).apply {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as ViewGroup.MarginLayoutParams

            // Only tabs present at call time get these margins.
            params.marginStart = start
            params.marginEnd = end
        }
    }
}
