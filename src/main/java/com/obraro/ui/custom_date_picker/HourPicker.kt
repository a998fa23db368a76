/*
 * Configures a NumberPicker as an hour wheel from 0 to 23 that wraps around and keeps focus off
 * its text field.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Hour-of-day wheel, 0-23.
 */
class HourPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {
    init {
        minValue = 0
        maxValue = 23
        wrapSelectorWheel = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
