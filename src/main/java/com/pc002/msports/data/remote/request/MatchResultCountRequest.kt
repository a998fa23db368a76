/*
 * Gson request body counting match results of one sport between a start and end date, optionally
 * limited to competitions, with an optional time zone.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * isCombo defaults to false yet also accepts null; competitionIds and the non-null flags have no
 * default and must be passed.
 */
data class MatchResultCountRequest(
    @SerializedName("IsCombo")
    val isCombo: Boolean? = false,
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("IncludeNextDay")
    val includeNextDay: Boolean,
    @SerializedName("EventTypeId")
    val eventTypeId: Int,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("CompetitionIds")
    val competitionIds: List<Int>?,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int? = null,
    @SerializedName("isWithoutVS")
    val isWithoutVS: Boolean
) : SBBaseDataRequest()
