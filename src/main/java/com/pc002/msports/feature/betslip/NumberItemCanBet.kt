package com.pc002.msports.feature.betslip

/**
 * Holds two constant bounds for bet slip use, MIN 1 and MAX 10.
 */
object NumberItemCanBet {
    const val MIN = 1
    const val MAX = 10
}
