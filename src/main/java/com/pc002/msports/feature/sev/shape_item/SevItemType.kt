/*
 * Lists the row layouts, each tagged with the integer code that sev items report as itemType.
 */
package com.pc002.msports.feature.sev.shape_item

enum class SevItemType(var itemType: Int) {
    KEY_VALUE(1),           // 1 - 1

    KEY_VALUE_HANDICAP(2),  // 2 - 1 (1.00)

    TITLE_SPAN(3),

    TITLE_MAX_SPAN(4),

    VALUE_ONLY(5),          //  1

    EMPTY(6),               // empty area

    IGNORE(7),

    BLANK(8),
}
