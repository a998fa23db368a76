/*
 * Contract for a live match clock: its state plus makeCount's display text.
 */
package com.pc002.msports.feature.rbTime

interface RBTimeCounter {
    var rbTime: String?
    var eventTime: String?
    var timeStamp: Long
    var rbTimeStatus: RBTimeStatus?
    fun makeCount(): String
}
