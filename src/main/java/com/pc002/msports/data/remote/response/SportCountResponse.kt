/*
 * Per-sport count entry whose abbreviated JSON keys such as efec, tfec, orc and rbfec map onto
 * named counters, flags and event group types.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key absent from the JSON leaves zero, false, an empty name
 * or an empty list.
 */
data class SportCountResponse(
    @SerializedName("spid") val sportId: Int = 0,
    @SerializedName("SportName") val sportName: String = "",
    @SerializedName("OrderNumber") val orderNumber: Int = 0,
    @SerializedName("OpenParlay") val openParlay: Boolean = false,
    @SerializedName("IsHasLive") val isHasLive: Boolean = false,
    @SerializedName("efec") val earlyFECount: Int = 0,
    @SerializedName("tfec") val todayFECount: Int = 0,
    @SerializedName("orc") val orCount: Int = 0,
    @SerializedName("rbfec") val rbFECount: Int = 0,
    @SerializedName("IsCombo") val isCombo: Boolean = false,
    @SerializedName("Count") val count: Int = 0,
    @SerializedName("evgt") val eventGroupTypes: List<EventGroupType> = listOf()
)
