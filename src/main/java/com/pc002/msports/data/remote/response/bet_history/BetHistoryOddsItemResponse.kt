/*
 * Holds one bet record from a bet-history JSON response. Gson's SerializedName maps the snake_case
 * and lower-case JSON keys onto these properties, and the record's per-event entries are nested in
 * the data list.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * key missing from the JSON therefore keeps its default, but an explicit JSON null still sets the
 * property to null.
 */
data class BetHistoryOddsItemResponse(
    @SerializedName("bet_no")
    val betNo: String? = "",

    @SerializedName("betamt")
    val betamt: Double? = 0.0,

    @SerializedName("bettime")
    val bettime: String? = "",

    @SerializedName("combotype")
    val combotype: String? = "",

    @SerializedName("conversion")
    val conversion: String? = "",

    @SerializedName("conversioncurrency")
    val conversioncurrency: String? = "",

    @SerializedName("currency")
    val currency: String? = "",

    @SerializedName("data")
    val data: List<BetHistoryEventOddsResponse>? = listOf(),

    @SerializedName("event_dt")
    val eventDt: String? = "",

    @SerializedName("gp_type")
    val gpTypeName: String? = "",

    @SerializedName("gpid")
    val gpid: String? = "",

    @SerializedName("gpname")
    val gpName: String? = "",

    @SerializedName("gptype")
    val gptype: String? = "",

    @SerializedName("result_score")
    val resultScore: String? = "",

    @SerializedName("settleId")
    val settleId: Int? = 0,

    @SerializedName("settleName")
    val settleName: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("valid_amt")
    val validAmt: String? = "",

    @SerializedName("win")
    val win: Double? = 0.0,

@SerializedName("bet_content")
val betContent: String? = ""

)
