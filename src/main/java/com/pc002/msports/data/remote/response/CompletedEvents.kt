/*
 * Gson model for one event inside a Competitions entry, mapping the JSON keys to team, ground,
 * season and grouping fields plus the event's ResultList entries. parseDate reduces eventDate to a
 * year and month string.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import com.pc002.msports.core.util.ext.formatDateTimeToLocal
import com.pc002.msports.core.util.ext.safeString

data class CompletedEvents(
    @SerializedName("EventId")
    val eventId: String,
    @SerializedName("EventTypeId")
    val eventTypeId: Int,
    @SerializedName("EventOutrightName")
    val eventOutrightName: String,
    @SerializedName("EventSeq")
    val eventSeq: Int,
    @SerializedName("HomeTeamId")
    val homeTeamId: String,
    @SerializedName("HomeTeam")
    val homeTeam: String,
    @SerializedName("AwayTeamId")
    val awayTeamId: String,
    @SerializedName("AwayTeam")
    val awayTeam: String,
    @SerializedName("GroundTypeId")
    val groundTypeId: Int,
    @SerializedName("EventDate")
    val eventDate: String,
    @SerializedName("HasVisualization")
    val hasVisualization: Boolean,
    @SerializedName("BREventId")
    val bREventId: Int,
    @SerializedName("MatchDay")
    val matchDay: Int,
    @SerializedName("SeasonId")
    val seasonId: Int,
    @SerializedName("EventGroupId")
    val eventGroupId: Int,
    @SerializedName("EventGroupTypeId")
    val eventGroupTypeId: Int,
    @SerializedName("ResultList")
    val resultList: List<ResultList>,
) {
    // Converts the server event date to a local "yyyy/MM" string, empty when it cannot be parsed
    fun parseDate(): String {
        // eventDate has to match yyyy-MM-dd'T'HH:mm:ss exactly, with no zone or fraction suffix,
        // and only the year and month carry into the output, so the day and time are dropped.
        val dateStr = eventDate.formatDateTimeToLocal(
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM"
        )
        // orEmpty turns a null result into an empty string, so callers always get a non-null
        // String.
        return dateStr.orEmpty().safeString("")
    }
}
