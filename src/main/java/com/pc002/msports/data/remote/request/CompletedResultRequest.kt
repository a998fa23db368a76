/*
 * Holds the filters and page number for a completed results query, serialized by Gson with the key
 * named in each SerializedName annotation.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * isCombo defaults to false and eventGroupTypeIds to an empty list when omitted; competitionIds
 * has no default, so callers must pass a list or null.
 */
data class CompletedResultRequest(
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
    @SerializedName("Page")
    val page: Int,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int? = null,
    @SerializedName("isWithoutVS")
    val isWithoutVS: Boolean,
    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds: List<Int>? = emptyList(),
) : SBBaseDataRequest()
