/*
 * Groups outright events under one competition and holds UI flags for expansion, selection and
 * favourite status, all starting false.
 */
package com.pc002.msports.feature.outright

data class OutRightCompetitionGroupModel(
        val competitionId: String,
        val competitionName: String,
        val outRightEventList: List<OutRightEventModel> = listOf(),
        var isExpanded: Boolean = false,
        var isSelected: Boolean = false,
        val dateTime: String, //ngày thi đấu
        var isFavorite: Boolean = false
)
