/*
 * Replaces the view model's event header state with the given header list.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.feature.event_list.ui_model.EventListHeader

internal suspend fun EventCompetitionViewModel.publishEventHeaders(headerList: List<EventListHeader>) {
    this._eventHeader.value = headerList
}
