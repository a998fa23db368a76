/*
 * Holds the filters sent when asking for a favorites list, each field tied by Gson to the JSON key
 * named in its annotation.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Every field is nullable and defaults to null, so a caller can pass only the filters it needs.
 */
data class FavoriteListRequest(
    @SerializedName("SportIds")
    val sportIds: List<Int>?=null,
    @SerializedName("OddsType")
    val oddsType: Int?=null,
    @SerializedName("BetTypeIds")
    val betTypeIds: List<String>?=null,
    @SerializedName("PeriodIds")
    val periodIds: List<Int>?=null,
    @SerializedName("MarketLineLevels")
    val marketLineLevels: List<Int>?=null,
    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds: List<Int>?=null,
    @SerializedName("TimeStamp")
    val timeStamp: String?=null,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int?=null
):SBBaseDataRequest()
