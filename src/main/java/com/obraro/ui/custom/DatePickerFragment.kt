/*
 * Shows a DatePickerDialog preset to the date in its "year", "month" and "day" arguments, or to
 * today when there are no arguments. It forwards the picked date to the listener given to
 * setOnDateSetListener.
 */
package com.obraro.ui.custom

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import java.util.Calendar

class DatePickerFragment: DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface OnDateSetListener {
        fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int)
    }

    private var onDateSetListener: OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar: Calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        // Bundle.getInt gives 0 for a missing key, so arguments that lack one of these keys preset
        // that field to 0. Month is zero-based, like Calendar.MONTH.
        if (arguments != null) {
            year = arguments!!.getInt("year")
            month = arguments!!.getInt("month")
            day = arguments!!.getInt("day")
        }

        val dialog = DatePickerDialog(requireContext(), R.style.AppDefault_AlertDialogTheme, this, year, month, day)
        // Caps the picker at the moment the dialog is built, so later dates cannot be chosen.
        dialog.datePicker.maxDate = calendar.timeInMillis

        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // With no listener set, the picked date is dropped.
        onDateSetListener?.let {
            it.onDateSet(view, year, month, day)
        }
    }

    fun setOnDateSetListener(onDateSetListener: OnDateSetListener?) {
        this.onDateSetListener = onDateSetListener
    }
}
