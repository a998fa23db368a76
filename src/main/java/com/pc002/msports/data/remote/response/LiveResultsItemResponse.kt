/*
 * One live match row read by Gson, with competition, both teams with their ids, event id, date,
 * scores and timing, all optional strings except an integer timing status.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys absent from the JSON stay null; scores arrive as
 * strings and need parsing before any arithmetic.
 */
data class LiveResultsItemResponse(
  @SerializedName("CompetitionId") val competitionId: String? = null,
  @SerializedName("CompetitionName") val competitionName: String? = null,
  @SerializedName("HomeTeamId") val homeTeamId: String? = null,
  @SerializedName("HomeTeam") val homeTeam: String? = null,
  @SerializedName("AwayTeamId") val awayTeamId: String? = null,
  @SerializedName("AwayTeam") val awayTeam: String? = null,
  @SerializedName("EventId") val eventId: String? = null,
  @SerializedName("RBTime") val rbTime: String? = null,
  @SerializedName("EventDate") val eventDate: String? = null,
  @SerializedName("HomeScore") val homeScore: String? = null,
  @SerializedName("AwayScore") val awayScore: String? = null,
  @SerializedName("RBTimeStatus") val rbTimeStatus: Int? = null
)
