package com.pc002.msports.view.spinner

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Lets a caller follow the popup opening and closing on SpinnerCustomView. Closing is inferred
 * from the window regaining focus.
 */
internal interface OnSpinnerEventsListener {

    /**
     * Callback triggered when the spinner was opened.
     *
     * @param spinner the spinner on which this event occurred
     */
    fun onSpinnerOpened(spinner: AppCompatSpinner)

    /**
     * Callback triggered when the spinner was closed.
     *
     * @param spinner the spinner on which this event occurred
     */
    fun onSpinnerClosed(spinner: AppCompatSpinner)

}
