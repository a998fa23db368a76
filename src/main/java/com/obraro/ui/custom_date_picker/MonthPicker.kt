/*
 * Configures a NumberPicker as a month wheel from 1 to 12 that does not wrap and keeps focus off
 * its text field.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Month wheel, 1-based (1 = January).
 */
class MonthPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {
    init {
        minValue = 1
        maxValue = 12
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
