/*
 * Time-zone filter item with a mutable selection flag; unlike OddTypeModel, it is not
 * Serializable.
 */
package com.pc002.msports.model

import com.pc002.msports.filter_dialog.IFilterItem

data class TimeZoneModel(override val id: Int, override var isSelected: Boolean, override val name: String) : IFilterItem
