/*
 * Gson request body for event info of one sport, optionally narrowed by season, match day and
 * lists of event, bet type, period and market-line level ids.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * The lists default to empty rather than null, so only sportId and oddsType must be given.
 */
data class GetVSEventInfoRequest (
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("Season")
    val season: Int? = null,
    @SerializedName("MatchDay")
    val matchDay: Int? = null,
    @SerializedName("OddsType")
    val oddsType: Int,
    @SerializedName("BREventIds")
    val bREventIds: List<String> = emptyList(),
    @SerializedName("BetTypeIds")
    val betTypeIds: List<String> = emptyList(),
    @SerializedName("PeriodIds")
    val periodIds: List<Int> = emptyList(),
    @SerializedName("MarketlineLevel")
    val marketlineLevel: List<Int> = emptyList()
): SBBaseDataRequest()
