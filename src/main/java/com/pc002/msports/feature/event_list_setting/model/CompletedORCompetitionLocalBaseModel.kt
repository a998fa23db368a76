/*
 * Pairs a server time string with a list of competition models; both fields can be reassigned.
 */
package com.pc002.msports.feature.event_list_setting.model

data class CompletedORCompetitionLocalBaseModel(
    var serverTime:String,
    var listOR:List<CompletedORCompetitionLocalModel>
)
