/*
 * Sets text on TextView and EditText: dates shown in a fixed pattern, text cut with an ellipsis
 * inside its last visible line, edits exposed as a Flow, and one substring made clickable or
 * styled with spans. The middle-ellipsis adapter uses textHasEllipsized to test each candidate
 * string. The other helpers stand alone, and most of them replace the view's whole text.
 */
package com.pc002.msports.ext

import android.graphics.Paint
import android.text.Editable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.format

import java.util.Date

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Binding adapter that shows the date through the format extension with the pattern yyyy-MM-dd.
 */
@BindingAdapter("textByDate")
fun TextView.setTextByDate(date: Date) {
    text = date.format("yyyy-MM-dd")
}

@BindingAdapter("ellipseMiddleLastLine")
fun TextView.ellipseMiddleLastLine(maxLines: Int) {
    // Wrapped in post so that width, padding and layout are read after a layout pass; before that
    // the layout can still be null.
    post {
        val originalText = text.toString()

        val tvWidth = width
        val tvTextSize = textSize
        val widthPaddingHorizontal = paddingStart + paddingEnd
        var ellipsizedText: String = ""
        var tailText: String = ""

        setMaxLines(maxLines)

        val layout: Layout? = layout
        // Text that is unmeasured or already fits in maxLines is left as is. When maxLines is 1,
        // the platform's middle ellipsize is used instead.
        if (layout != null && layout.lineCount > maxLines) {
            if (maxLines > 1) {

                // Text from the start of the last visible line to the end of the whole text
                tailText = originalText.subSequence(
                    layout.getLineStart(maxLines - 1),
                    layout.getLineEnd(layout.lineCount - 1)
                ).toString()

                // Both halves joined with "..." in the middle
                ellipsizedText = (tailText.substring(
                    0,
                    tailText.length / 2
                ).trim()
                        + "..."
                        + tailText.substring(
                    tailText.length / 2,
                    tailText.length
                )).trim()

                // Drop the middle character until the text fits on one line
                while (textHasEllipsized(
                        ellipsizedText,
                        tvWidth,
                        widthPaddingHorizontal,
                        tvTextSize
                    )
                ) {
                    // Each pass removes one middle character. Length 10 keeps indices 0-3 and 5-9,
                    // and length 9 keeps 0-3 and 5-8, so index 4 goes in both cases. The trim
                    // calls can also drop spaces next to the cut.
                    tailText =
                        tailText.substring(
                            0,
                            if (tailText.length % 2 == 0) {
                                tailText.length / 2 - 1
                            } else {
                                tailText.length / 2
                            }
                        )
                            .trim() + tailText.substring(
                            if (tailText.length % 2 == 0) tailText.length / 2 else tailText.length / 2 + 1,
                            tailText.length
                        ).trim()

                    ellipsizedText = (tailText.substring(
                        0,
                        tailText.length / 2
                    ) + "..." + tailText.substring(
                        tailText.length / 2,
                        tailText.length
                    )).trim()
                }

                // Lines before the last visible line stay unchanged
                val spanStart = originalText.substring(
                    0,
                    (layout.getLineEnd(maxLines - 2))
                )
                text = "${spanStart}$ellipsizedText".replace(". ", ".")
                return@post
            } else {
                setEllipsize(TextUtils.TruncateAt.MIDDLE)
            }
        }
    }
}

/**
 * Measures with a new Paint that has only the text size, not the view's typeface. It reports
 * overflow when the measured width exceeds the view width minus padding, or minus 5 when padding
 * is 0; width 300 with padding 0 gives a limit of 295.
 */
fun textHasEllipsized(
    text: String,
    tvWidth: Int,
    paddingHorizontal: Int,
    textSize: Float
): Boolean {
    val mTextPaint: Paint = Paint()
    mTextPaint.textSize = textSize
    return mTextPaint.measureText(text).toInt() >
            tvWidth - (if (paddingHorizontal == 0) 5 else paddingHorizontal)
}

/**
 * Matches the whole string: an optional 86 or +86, then 1, a prefix block, then six digits. Spaces
 * or dashes make it fail.
 */
fun String.isChinaPhone(): Boolean {
    return "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4(?:(?:10|4[01])\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}$".toRegex()
        .matches(this)
}

/**
 * onStart emits the current text first, and each onTextChanged forwards the text through trySend,
 * which does not suspend inside the callback. awaitClose removes the watcher on cancel, so each
 * collection registers its own watcher.
 */
fun EditText.textChangesWithFlow(): Flow<CharSequence> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = Unit
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart {
    emit(text)
}

fun TextView.setTextClickAble(
    originalText: String,
    clickableText: String,
    color: Int = R.attr.oddColorText1,
    onClick: () -> Unit,
) {
    // Finds only the first match, compared case-insensitively by lowercasing both strings. If
    // there is no match, the plain text is set with no span.
    val startIndexOfLink: Int = originalText.lowercase().indexOf(clickableText.lowercase())
    if (startIndexOfLink == -1) {
        text = originalText
        return
    }
    val spannableString = SpannableString(originalText)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.getColorInTheme(color)
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }
    spannableString.setSpan(
        clickableSpan, startIndexOfLink,
        startIndexOfLink + clickableText.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    this.text = spannableString
    // LinkMovementMethod passes taps to the ClickableSpan; without it onClick never runs.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun MaterialTextView.setColorTargetText(
    content: String,
    targetText: String,
    styleText: Int = R.style.odd_roboto_bold_style,
    colorRes: Int = R.attr.oddColorTextHighLight
) {
    val spanColor = SpannableString(content)
    // Case-sensitive first match. If targetText is absent, startIndex is -1, setSpan throws, and
    // the catch prints a message, so the content is shown unstyled.
    val startIndex = content.indexOf(targetText)
    val endIndex = startIndex + targetText.length
    try {
        spanColor.setSpan(
            TextAppearanceSpan(this.context, styleText),
            startIndex,
            endIndex,
            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanColor.setSpan(
            ForegroundColorSpan(context.getColorInTheme(colorRes)),
            startIndex, endIndex,
            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: Exception) {
        println("Index out of bound")
    }
    this.text = spanColor
    this.movementMethod = null
}
