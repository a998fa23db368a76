/*
 * Gson request body for live results of one sport, filtered by event group types, competitions, an
 * optional time zone and the isWithoutVS flag.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * competitionIds has no default, so every caller must pass it, even as null.
 */
data class LiveResultRequest(
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds: List<Int>? = emptyList(),
    @SerializedName("ViewingCompetitionIds")
    val competitionIds: List<Int>?,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int? = null,
    @SerializedName("isWithoutVS")
    val isWithoutVS: Boolean
) : SBBaseDataRequest()
