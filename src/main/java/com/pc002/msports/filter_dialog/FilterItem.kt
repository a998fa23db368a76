/*
 * One selectable filter option, serializable so lists can travel through a Bundle.
 */
package com.pc002.msports.filter_dialog

import java.io.Serializable

data class FilterItem(
    override val id: Int,
    override val name: String,
    override var isSelected: Boolean
) : IFilterItem, Serializable
