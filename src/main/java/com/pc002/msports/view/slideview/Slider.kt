/*
 * Adds no behaviour to AppCompatSeekBar; its two constructors cover creation from code and
 * inflation from layout XML.
 */
package com.pc002.msports.view.slideview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The slide control of sv_slide_view. */
class Slider : AppCompatSeekBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
