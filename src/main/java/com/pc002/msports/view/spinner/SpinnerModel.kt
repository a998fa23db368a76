/*
 * Holds one filter entry's selection flag, date range and preset, defaulting to unselected today.
 */
package com.pc002.msports.view.spinner

import java.util.Date

data class SpinnerModel(val isSelected: Boolean = false, val startDate : Date = Date(), val endDate: Date = Date(), val showDivider : Boolean = false, val betFilterDate: BetFilterDate = BetFilterDate.TODAY)
