/*
 * Shared type that lets single competitions and groups sit in one list, told apart by
 * competitionType and each exposing a searchKey string.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter.shape_item

interface ICompetitionItem {
    val competitionType: CompetitionType
    val searchKey: String
}
