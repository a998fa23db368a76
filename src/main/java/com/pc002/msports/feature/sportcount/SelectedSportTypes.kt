package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.model.eventlist.SportTypeItem

/**
 * Marks the sport matching [selectedSportType] as selected and flags
 * every sport that has a positive count as having events.
 */
fun List<SportTypeItem>.markSelectedSportType(selectedSportType: SportType): List<SportTypeItem> {
    // This returns new copies and leaves the receiver unchanged. A count of zero or less gives
    // hasEvent false.
    return map { item ->
        val isSelected = item.sportType == selectedSportType
        item.copy(
            isSelected = isSelected,
            isVisibleNumber = item.sportCount > 0
        )
    }
}
