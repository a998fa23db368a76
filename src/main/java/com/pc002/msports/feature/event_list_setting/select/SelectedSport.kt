/*
 * Pairs an optional date filter with an optional sport type; either may be null.
 */
package com.pc002.msports.feature.event_list_setting.select

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.event_list_setting.common.CommonEventDateFilter

data class SelectedSport(
    val eventDateType: CommonEventDateFilter?,
    val eventType: SportType?
)
