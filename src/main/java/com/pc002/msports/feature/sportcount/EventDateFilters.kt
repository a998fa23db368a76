/*
 * Projects each emitted event settings value onto its event date filter.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<EventSettings>.eventDateFilters() = map {
    it.eventDateFilter
}
