package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Request body for event-info flows.
 *
 * Most fields are optional; only sportId, oddsType, playerSpreadGroup and isWithoutVS
 * must always be given.
 */
data class GetEventInfoRequest(
    @SerializedName("Page") val page: Int? = null,
    @SerializedName("Delta") val delta: Long? = null,
    @SerializedName("IsCombo") val isCombo: Boolean? = null,
    @SerializedName("SportId") val sportId: Int,
    @SerializedName("Market") val market: Int? = null,
    @SerializedName("Markets") val markets: List<Int> = emptyList(),
    @SerializedName("OddsType") val oddsType: Int,
    @SerializedName("PlayerSpreadGroup") val playerSpreadGroup: String,
    @SerializedName("EventDate") val eventDate: String? = null,
    @SerializedName("IncludeNextDay") val includeNextDay: Boolean? = null,
    @SerializedName("BetTypeIds") val betTypeIds: List<String>? = null,
    @SerializedName("PeriodIds") val periodIds: List<Int>? = null,
    @SerializedName("MarketLineLevels") val marketLineLevels: List<Int>? = null,
    @SerializedName("EventGroupTypeIds") val eventGroupTypeIds: List<Int>? = null,
    @SerializedName("CompetitionIds") val competitionIds: List<String>? = null,
    @SerializedName("EventIds") val eventIds: List<String>? = null,
    @SerializedName("EventOrderBy") val eventOrderBy: Int? = null,
    @SerializedName("IsPopular") val isPopular: Boolean? = null,
    @SerializedName("SelectedTimeZone") val timeZone: Int? = null,
    @SerializedName("isWithoutVS") val isWithoutVS: Boolean,
) : SBBaseDataRequest()
