/*
 * Holds one betting selection's display state: name, handicap, price text, status, lock and
 * selection flags, plus an optional single-bet bundle and odd type.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle

data class Odds(
    var selectionName: String = "",
    val handicap: String? = null,
    val number: String = "",
    val status: OddsStatus = OddsStatus.NORMAL,
    val isLocked: Boolean = false,
    val isSelected: Boolean = false,
    val singleBundle: SingleBetBundle? = null,
    val oddType: OddType? = null,
) {
    /**
     * True only when unlocked and named, so an odds left with the default empty name counts as
     * stopped.
     */
    fun isNotStop() = !isLocked && selectionName.isNotEmpty()
}
