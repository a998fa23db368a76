/*
 * Maps period ids 1–3 to names translated once at enum load, so later translation changes aren't
 * seen.
 */
package com.pc002.msports.data.remote.model

import androidx.annotation.Keep
import com.pc002.msports.ext.translate

@Keep
enum class Period(val periodId:Int, val periodName:String) {
    FULL_TIME(1, "eventList_fullTime_text".translate()),
    FIRST_HALF(2, "eventList_firstHalf_text".translate()),
    SECOND_HALF(3, "eventList_secondHalf_text".translate())
}
