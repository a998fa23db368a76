package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Day-of-month wheel; DatePicker narrows the range to the month's length and date limits.
 */
class DayPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {
    init {
        minValue = 1
        maxValue = 31
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
