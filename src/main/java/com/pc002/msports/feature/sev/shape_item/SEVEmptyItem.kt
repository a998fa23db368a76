/*
 * Empty row whose hardCodeSelection starts from the ignore constructor value.
 */
package com.pc002.msports.feature.sev.shape_item

data class SEVEmptyItem(
    var ignore: String = "",
) : ISevItem {
    override var hardCodeSelection = ignore
    override val itemType = SevItemType.EMPTY.itemType
}
