/*
 * Maps snake_case JSON keys for a sport, screen name, tournament and competition ids, event start
 * and a list of chunks into nullable fields.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * A missing chunks key keeps the empty list, but an explicit JSON null makes it null.
 */
data class VSWebInterfaceResponse(
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("screen_name") val screen_name: String? = null,
    @SerializedName("unique_tournament_id") val unique_tournament_id: Int? = null,
    @SerializedName("competition_id") val competition_id: Int? = null,
    @SerializedName("event_start") val event_start: Int? = null,
    @SerializedName("chunks") val chunks: List<Chunk?>? = emptyList()
)
