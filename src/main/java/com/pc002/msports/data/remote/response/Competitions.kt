/*
 * Gson model for one competition in a completed-results reply, holding its identifiers, name and
 * sequence number plus its events parsed as CompletedEvents.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class Competitions(
    @SerializedName("CompetitionId")
    val competitionId: Int,
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("CompetitionName")
    val competitionName: String,
    @SerializedName("CompetitionSeq")
    val competitionSeq: Int,
    @SerializedName("BRTournamentId")
    val bRTournamentId: String? = null,
    @SerializedName("Events")
    val events: List<CompletedEvents>
)
