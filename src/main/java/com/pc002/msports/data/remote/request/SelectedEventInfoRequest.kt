/*
 * Carries the parameters of a request for information on selected events. Gson writes each
 * property under the key named in its SerializedName annotation, so renaming a property leaves the
 * wire format unchanged.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * The three lists default to empty, and delta and timeZone default to null. The key isWithoutVS
 * alone starts with a lowercase letter, and it must be kept exactly as written.
 */
data class SelectedEventInfoRequest(
    @SerializedName("Delta") val delta: Long? = null,
    @SerializedName("SportId") val sportId:Int,
    @SerializedName("EventIds") val eventIds:List<String> = listOf(),
    @SerializedName("BetTypeIds") val betTypeIds:List<String> = listOf(),
    @SerializedName("PeriodIds") val periodIds:List<Int> = listOf(),
    @SerializedName("IsCombo") val isCombo:Boolean,
    @SerializedName("IncludeGroupEvents") val includeGroupEvents:Int,
    @SerializedName("OddsType") val oddsType:Int,
    @SerializedName("PlayerSpreadGroup") val playerSpreadGroup:String,
    @SerializedName("SelectedTimeZone") val timeZone:Int? = null,
    @SerializedName("isWithoutVS") val isWithoutVS:Boolean
) : SBBaseDataRequest()
