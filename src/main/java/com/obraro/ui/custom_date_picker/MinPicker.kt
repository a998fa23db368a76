/*
 * Configures a NumberPicker as a wheel from 0 to 59 that wraps around and keeps focus off its text
 * field.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Minute or second wheel, 0-59.
 */
class MinPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {
    init {
        minValue = 0
        maxValue = 59
        wrapSelectorWheel = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
