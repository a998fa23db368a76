/*
 * One selectable sport entry with its count; defaults give an unselected unknown sport.
 */
package com.pc002.msports.model.eventlist

import com.pc002.msports.data.remote.model.SportType

data class SportTypeItem(
    val sportType: SportType = SportType.UN_KNOWN,
    val isSelected: Boolean = false,
    val sportCount: Int = 0,
    val isVisibleNumber: Boolean = true
)
