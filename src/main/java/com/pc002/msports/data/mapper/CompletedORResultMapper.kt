/*
 * Turns server Competition records into outright result groups, one group per id, where each id is
 * read as a "yyyy/MM" month key and formatted for display. Every record in a group becomes an
 * OutRightResultLocal holding its date, winner and cancelled flag. One overload sorts by parsed
 * date and leaves image URLs empty. The sportDomain overload keeps input order and builds winner
 * image URLs.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.ext.NEO_YEAR_MONTH_CN
import com.pc002.msports.core.util.ext.formatDateTimeToLocalWithoutTimezone
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.response.Competition
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list_setting.model.CompletedORCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.OutRightResultLocal

class CompletedORResultMapper : NeoMapper<List<Competition>, List<CompletedORCompetitionLocalModel>> {

    override fun map(from: List<Competition>): List<CompletedORCompetitionLocalModel> {
        // Sorting before groupBy orders the groups, because groupBy keeps ids in first-seen order
        // and keeps items in encounter order; sorted ids X, Y, X give group X with two items, then
        // group Y.
        return from
            .sortedByDescending { it.parseDate() }
            .groupBy { it.id }
            .map { (id, eventList) ->
                val calItemList = List(eventList.size) {
                    val result = eventList[it]
                    // A null or empty winner name becomes "-"; the final empty string leaves the
                    // image URL blank here.
                    OutRightResultLocal(
                        result.date,
                        result.winnerTeamID.safeString(),
                        result.winnerTeamName.isNullOrEmpty().let { if (it) "-" else result.winnerTeamName },
                        result.name,
                        result.isCancelled,
                        "",
                    )
                }

                // The id is passed to safeString as the fallback text, and items are sorted again
                // by their date field, newest first.
                CompletedORCompetitionLocalModel(
                    eventList.size.safeInt(0),
                    id.formatDateTimeToLocalWithoutTimezone(
                        inputFormat = "yyyy/MM",
                        outputFormat = NEO_YEAR_MONTH_CN,
                    ).safeString(id),
                    "",
                    id.toIntOrNull().defaultZero(),
                    calItemList.sortedByDescending { it.date },
                )
            }

    }
    /**
     * Same grouping without the sort, so groups and items follow input order; each image URL is
     * sportDomain + "/TeamImageFile/<winnerTeamID>.png".
     */
    fun map(from: List<Competition>, sportDomain: String): List<CompletedORCompetitionLocalModel> {
        return from
            .groupBy { it.id }
            .map { (id, eventList) ->
                val calItemList = List(eventList.size) {
                    val result = eventList[it]
                    OutRightResultLocal(
                        result.date,
                        outrightWinnerTeamID = result.winnerTeamID.safeString(),
                        outrightWinnerTeamName = result.winnerTeamName.isNullOrEmpty().let { if (it) "-" else result.winnerTeamName },
                        eventOutrightName = result.name,
                        isCancelled = result.isCancelled,
                        imageUrl = sportDomain + "/TeamImageFile/${result.winnerTeamID}.png",
                    )
                }

                CompletedORCompetitionLocalModel(
                    eventList.size.safeInt(0),
                    id.formatDateTimeToLocalWithoutTimezone(
                        inputFormat = "yyyy/MM",
                        outputFormat = NEO_YEAR_MONTH_CN,
                    ).safeString(id),
                    "",
                    id.toIntOrNull().defaultZero(),
                    calItemList,
                )
            }

    }

}
