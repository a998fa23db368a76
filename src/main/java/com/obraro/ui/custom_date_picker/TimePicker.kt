/*
 * Lays out hour, minute and second wheels in a row and reports all three values to an optional
 * listener whenever the user changes any one of them. setTime writes the wheels directly without a
 * report. The listener field is read at each change, so it can be set after construction.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.obraro.obraro.databinding.LayoutTimeBinding

/**
 * Hour, minute and second wheels. Only a user scroll reports the time; setTime does not.
 */
class TimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = LayoutTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private var onTimeSelectedListener: OnTimeSelectedListener? = null

    init {
        binding.root.orientation = HORIZONTAL
        // One listener serves all three wheels and reads every current value, so each report is a
        // complete time.
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ ->
            onTimeSelectedListener?.onTimeSelected(
                binding.hourPickerHour.value,
                binding.minPickerMinute.value,
                binding.minPickerSecond.value
            )
        }
        binding.hourPickerHour.setOnValueChangedListener(onChange)
        binding.minPickerMinute.setOnValueChangedListener(onChange)
        binding.minPickerSecond.setOnValueChangedListener(onChange)
    }

    fun setTime(hours: Int, minutes: Int, seconds: Int) {
        binding.hourPickerHour.value = hours
        binding.minPickerMinute.value = minutes
        binding.minPickerSecond.value = seconds
    }

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener?) {
        onTimeSelectedListener = listener
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(hours: Int, minutes: Int, seconds: Int)
    }
}
