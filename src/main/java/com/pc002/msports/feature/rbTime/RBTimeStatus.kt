/*
 * Live clock states, keyed by the integer id that setRBTimeStatus maps back.
 */
package com.pc002.msports.feature.rbTime

enum class RBTimeStatus(val id: Int) {
    NOT_APPLICABLE(0),
    STARTED_NOT_COUNTDOWN(1),
    ON_GOING(2),
    MATCH_PAUSED(3)
}
