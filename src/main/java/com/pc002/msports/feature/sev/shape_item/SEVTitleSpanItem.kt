/*
 * Span title row; hardCodeSelection copies title once at construction and is left out of equals.
 */
package com.pc002.msports.feature.sev.shape_item

data class SEVTitleSpanItem(
    var title: String = "",
    var spanCount: Int = 1,
) : ISevItem {
    override var hardCodeSelection: String = title
    override val itemType: Int = SevItemType.TITLE_SPAN.itemType
}
