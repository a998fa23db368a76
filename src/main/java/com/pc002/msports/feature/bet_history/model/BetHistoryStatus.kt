/*
 * Numeric filter values for all, settled and unsettled bet history.
 */
package com.pc002.msports.feature.bet_history.model

enum class BetHistoryStatus(val status: Int) {
    ALL(0),
    SETTLED(1),
    UNSETTLED(2)
}
