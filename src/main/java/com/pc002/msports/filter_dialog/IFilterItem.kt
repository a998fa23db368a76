/*
 * Selectable option contract shared by the adapters, holders and dialog.
 */
package com.pc002.msports.filter_dialog

interface IFilterItem {
    val id: Int
    val name: String
    var isSelected: Boolean
}
