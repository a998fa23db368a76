/*
 * Holds one period's home and away scores as strings, identified by period id and PeriodType.
 */
package com.pc002.msports.feature.event_list_setting.model

import com.pc002.msports.data.remote.model.PeriodType

data class CompletedResultLocalModel(
    val periodId: Int,
    val homeScore: String,
    val awayScore: String,
    val periodName: PeriodType,
)
