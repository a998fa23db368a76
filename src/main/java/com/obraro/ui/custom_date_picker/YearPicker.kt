package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Year wheel; DatePicker narrows the range to its min and max date.
 */
class YearPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {
    init {
        minValue = 1900
        maxValue = 2100
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
