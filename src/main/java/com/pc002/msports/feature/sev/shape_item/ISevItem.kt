/*
 * Base contract for rows: a fixed itemType and a mutable hardCodeSelection.
 */
package com.pc002.msports.feature.sev.shape_item

interface ISevItem {
    val itemType: Int
    var hardCodeSelection: String
}
