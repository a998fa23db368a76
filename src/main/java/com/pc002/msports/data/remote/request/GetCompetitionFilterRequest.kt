/*
 * Request body asking for competition filters for one sport, event date and set of markets,
 * together with flags for combo, closed events, next day and isWithoutVS.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Only eventGroupTypeIds and timeZone have defaults, so every Boolean flag must be passed, and the
 * key isWithoutVS starts in lower case unlike the other keys.
 */
data class GetCompetitionFilterRequest(
    @SerializedName("IsCombo")
    val isCombo: Boolean,
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("Markets")
    val markets: List<Int>,
    @SerializedName("EventDate")
    val eventDate: String,
    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds: List<Int> = emptyList(),
    @SerializedName("IncludeCloseEvent")
    val includeCloseEvent: Boolean,
    @SerializedName("IncludeNextDay")
    val includeNextDay: Boolean,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int?=null,
    @SerializedName("isWithoutVS")
    val isWithoutVS: Boolean,
) : SBBaseDataRequest()
