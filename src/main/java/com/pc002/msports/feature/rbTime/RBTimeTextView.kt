package com.pc002.msports.feature.rbTime

import android.widget.TextView

/**
 * Pairs a TextView with the counter whose text it shows.
 */
class RBTimeTextView(
    val id: String,
    val textView: TextView,
    val rbCounter: RBTimeCounter
)
