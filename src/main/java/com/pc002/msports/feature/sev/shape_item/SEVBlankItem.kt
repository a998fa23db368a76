/*
 * Blank row whose hardCodeSelection starts from the ignore constructor value.
 */
package com.pc002.msports.feature.sev.shape_item

data class SEVBlankItem(
    var ignore: String = "",
) : ISevItem {
    override val itemType = SevItemType.BLANK.itemType
    override var hardCodeSelection = ignore
}
