/*
 * Clickable key/value odds row with layout code KEY_VALUE, otherwise shaped like the handicap
 * variant.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle

data class SevKeyValueItem(
    val ignore: String = "",
    override var key: String = "",
    override var value: String = "",
    override var oddsStatus: OddsStatus = OddsStatus.NORMAL,
    override var isSelected: Boolean = false,
) : ISevItem, ISevKeyValue, ISevClickable, ISevChangeableOdds {
    override val itemType: Int = SevItemType.KEY_VALUE.itemType
    override var isLocked: Boolean = false
    override var singleBundle: SingleBetBundle? = null
    /**
     * Snapshots key and value at construction; later key or value changes leave these untouched,
     * and data-class equality ignores them.
     */
    override var hardCodeSelection: String = key
    override var valueChangeOdds: String = value
}
