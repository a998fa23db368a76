/*
 * Converts a QuarterModel into a settings selection result; JvmName pins the class name seen from
 * Java.
 */
@file:JvmName("QuarterModelKt")

package com.pc002.msports.model

import android.content.Context
import com.pc002.msports.R
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

/**
 * The value is quarterNumber, and the label fills the string resource with the quarter number and
 * year.
 */
fun QuarterModel.mapToSelectResult(context: Context) =
    SelectResultModel(
        quarterNumber,
        context.getString(R.string.txt_odd_quarter_year, quarterNumber.toString(), year)
    )
