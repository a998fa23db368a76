/*
 * Clickable key/value odds row whose layout code is KEY_VALUE_HANDICAP, with mutable odds status,
 * selection and lock state.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle

/**
 * KEY_VALUE with hcap
 * eg. 0 - 1 (0.25 / 0.50)
 */
data class SevKeyValueHandicapItem(
    val ignore: String = "",
    override var key: String = "",
    override var value: String = "",
    override var oddsStatus: OddsStatus = OddsStatus.NORMAL,
    override var isSelected: Boolean = false,
) : ISevItem, ISevKeyValue, ISevClickable, ISevChangeableOdds {
    override val itemType: Int = SevItemType.KEY_VALUE_HANDICAP.itemType
    override var isLocked: Boolean = false
    override var singleBundle: SingleBetBundle? = null
    /**
     * Copied from key only at construction; body properties are outside data-class equals and
     * copy, so copy() resets this, the lock and the bundle.
     */
    override var hardCodeSelection: String = key
    override var valueChangeOdds: String = value
}
