/*
 * Formats a handicap number as text, splitting quarter lines into two adjacent half lines. The
 * sign is removed first, the fractional part picks the case, and negatives get a "-" back.
 */
package com.pc002.msports.core.util

fun Double.formatHandicap(): String {
    //Cases: whole, +0.25, +0.5, +0.75, anything else
    var returnText = ""
    var magnitude = this
    //For better calculation
    if (magnitude < 0) magnitude *= -1
    // Exact equality works because .25, .5 and .75 are exact in binary.
    if (magnitude.rem(1) == 0.0) {
        //Whole number ex. 1.0, 2.0, -1.0, -2.0
        returnText = magnitude.toInt().toString()
        if (this < 0) {
            returnText = "-$returnText"
        }
    } else if (magnitude.rem(1) == 0.25) {
        val up = magnitude.toInt()
        val half = up + 0.5
        returnText = "$up/$half"
        if (this < 0) {
            returnText = "-$up / $half"
        }
    } else if (magnitude.rem(1) == 0.5) {
        //.5 ex. 1.5, 2.5, -1.5, -2.5
        returnText = magnitude.toString()
        if (this < 0) {
            returnText = "-$returnText"
        }
    } else if (magnitude.rem(1) == 0.75) {
        val half = magnitude.toInt() + 0.5
        val up = magnitude.toInt() + 1
        returnText = "$half/$up"
        if (this < 0) {
            returnText = "-$half / $up"
        }
    } else {
        //Just number
        returnText = this.toString()
    }
    return returnText
}
