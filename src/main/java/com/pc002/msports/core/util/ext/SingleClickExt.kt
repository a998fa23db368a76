package com.pc002.msports.core.util.ext

import android.view.View
import com.pc002.msports.ext.SingleClickListener

/** Runs action on a click, ignoring repeat taps inside the SingleClickListener interval. */
fun View.setSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) = action(v)
    })
}
