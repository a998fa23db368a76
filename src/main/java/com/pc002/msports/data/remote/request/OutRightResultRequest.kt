/*
 * Defines the request body for an outright results query, holding the sport, event type, date
 * range, optional competition filter and display flags that Gson writes under each annotated JSON
 * key.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Key casing is mixed: isPopular and isWithoutVS start lowercase while the other keys are
 * capitalised, so each annotation string must stay exactly as written. isCombo defaults to false
 * and timeZone to null.
 */
data class OutRightResultRequest(
    @SerializedName("IsCombo")
    val isCombo: Boolean? = false,
    @SerializedName("isPopular")
    val isPopular: Boolean,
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
    val isWithoutVS: Boolean,
    ) : SBBaseDataRequest()
