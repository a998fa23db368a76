/*
 * A BaseDatePicker that passes each date the user picks to an optional listener through
 * onNewDateSelected; null clears the listener.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet

class NewDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseDatePicker(context, attrs) {

    private var onDateSelectedListener: OnDateSelectedListener? = null

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        onDateSelectedListener = listener
    }

    /**
     * Without a listener the chosen date is dropped.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        onDateSelectedListener?.onNewDateSelected(year, month, day)
    }

    /** month is 1-based. */
    interface OnDateSelectedListener {
        fun onNewDateSelected(year: Int, month: Int, day: Int)
    }
}
