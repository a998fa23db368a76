/*
 * Pairs each period with a string resource and a fixed position index.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.R

enum class EventType(val display:Int,val position:Int) {
    FULL_TIME(R.string.txt_odd_ft,0),
    HALF_TIME(R.string.txt_odd_ht,1)
}
