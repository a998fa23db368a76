/*
 * Clickable odds cell showing only a value, tagged VALUE_ONLY, with an odd flag and mutable status
 * and selection.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle

data class SevValueOnlyItem(
    var value: String = "",
    var oddFlag: Int = 0,
    override var oddsStatus: OddsStatus = OddsStatus.NORMAL,
    override var isSelected: Boolean = false,
) : ISevItem, ISevClickable, ISevChangeableOdds {
    override val itemType: Int = SevItemType.VALUE_ONLY.itemType
    override var isLocked: Boolean = false
    override var singleBundle: SingleBetBundle? = null
    /**
     * Both start as the constructor value; assigning value later does not update them.
     */
    override var hardCodeSelection: String = value
    override var valueChangeOdds: String = value
}
