/*
 * Combines year, month and day NumberPicker wheels into a date picker bounded by a min and max
 * date, and leaves it to subclasses how a chosen date is reported. Every change, whether from a
 * user scroll or from setDate, passes through updateRanges. That method narrows the month and day
 * wheels to the chosen year and month and to the limits, and NumberPicker then pulls any
 * out-of-range value to the nearest bound. setMinDate and setMaxDate reapply the current date so
 * it moves inside the new bounds.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.obraro.obraro.databinding.LayoutDateBinding
import java.util.Calendar

/**
 * Year, month and day wheels kept inside [setMinDate, setMaxDate]. Months are 1-based. Only a
 * user scroll reports a date; setDate does not.
 */
abstract class BaseDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Default range is 1900-01-01 to 2100-12-31 until setMinDate or setMaxDate replaces a limit.
     */
    private val minDate: Calendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private val maxDate: Calendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }

    val year: Int get() = binding.yearPickerLayoutDate.value
    val month: Int get() = binding.monthPickerLayoutDate.value
    val day: Int get() = binding.dayPickerLayoutDate.value

    init {
        binding.root.orientation = HORIZONTAL
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ ->
            updateRanges()
            // Runs after updateRanges, so the reported day is already clamped. For example,
            // scrolling from March 31 to February reports day 28 or 29.
            onDateSelected(year, month, day)
        }
        binding.yearPickerLayoutDate.setOnValueChangedListener(onChange)
        binding.monthPickerLayoutDate.setOnValueChangedListener(onChange)
        binding.dayPickerLayoutDate.setOnValueChangedListener(onChange)
        val today = Calendar.getInstance()
        // Calendar months are 0-based, so 1 is added to match the 1-based month wheel.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
    }

    protected abstract fun onDateSelected(year: Int, month: Int, day: Int)

    /** A date outside the limits is moved to the nearest limit. smoothScroll is accepted for callers; wheels jump. */
    @Suppress("UNUSED_PARAMETER")
    fun setDate(year: Int, month: Int, day: Int, smoothScroll: Boolean = true) {
        // The year range is set before the value, so the value is clamped into it.
        binding.yearPickerLayoutDate.setRange(minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR))
        binding.yearPickerLayoutDate.value = year
        // updateRanges runs between the assignments, so each wheel is narrowed before the next
        // value is set. For example, a month below the min date's month in the min year is raised
        // to that month before the day is applied.
        updateRanges()
        binding.monthPickerLayoutDate.value = month
        updateRanges()
        binding.dayPickerLayoutDate.value = day
    }

    fun setMinDate(timeInMillis: Long) {
        minDate.timeInMillis = timeInMillis
        setDate(year, month, day)
    }

    fun setMaxDate(timeInMillis: Long) {
        maxDate.timeInMillis = timeInMillis
        setDate(year, month, day)
    }

    private fun updateRanges() {
        val minY = minDate.get(Calendar.YEAR)
        val maxY = maxDate.get(Calendar.YEAR)
        binding.yearPickerLayoutDate.setRange(minY, maxY)
        val y = year
        val minM = if (y == minY) minDate.get(Calendar.MONTH) + 1 else 1
        val maxM = if (y == maxY) maxDate.get(Calendar.MONTH) + 1 else 12
        binding.monthPickerLayoutDate.setRange(minM, maxM)
        val m = month
        // Day 1 avoids rollover into the next month while measuring. For example, February 2024
        // yields 29.
        val daysInMonth = Calendar.getInstance().apply { set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The lower day limit applies only within the min date's own year and month.
        val minD = if (y == minY && m == minM) minDate.get(Calendar.DAY_OF_MONTH) else 1
        val maxD = if (y == maxY && m == maxM) minOf(maxDate.get(Calendar.DAY_OF_MONTH), daysInMonth) else daysInMonth
        binding.dayPickerLayoutDate.setRange(minD, maxD)
    }
}

/** Sets both bounds in an order that never leaves min above max; the value is clamped by NumberPicker. */
internal fun NumberPicker.setRange(min: Int, max: Int) {
    // When the new min is above the old max, max is raised first so min never exceeds max. For
    // example, going from 1..12 to 20..25 sets max 25 and then min 20.
    if (min > maxValue) {
        maxValue = max
        minValue = min
    } else {
        minValue = min
        maxValue = max
    }
}
