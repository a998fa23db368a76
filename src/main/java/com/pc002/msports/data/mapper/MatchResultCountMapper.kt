/*
 * Maps competition info entries to CompetitionInfoModel, one per entry, keeping their order.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.CompetitionInfo
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list_setting.model.CompetitionInfoModel

class MatchResultCountMapper : NeoMapper<List<CompetitionInfo>, List<CompetitionInfoModel>> {
    override fun map(from: List<CompetitionInfo>): List<CompetitionInfoModel> {
        return from.map {
            // An id that is not numeric, such as "abc", makes toIntOrNull return null, which
            // defaultZero then handles. Name and count pass through unchanged.
            CompetitionInfoModel(
                competitionId = it.id.toIntOrNull().defaultZero(),
                competitionName = it.name,
                count = it.count
            )
        }
    }
}
