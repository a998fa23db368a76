/*
 * Wraps a bet-history listing reply: its item list plus status, message and summary figures.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.annotations.SerializedName

/**
 * Because data has no default, Kotlin generates no no-arg constructor, so Gson builds this without
 * running the constructor; absent keys then read as null rather than the empty-string defaults.
 */
data class BetHistoryListingOddsResponse(
    @SerializedName("data")
    val data: List<BetHistoryOddsItemResponse>?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("totalbetamt")
    val totalbetamt: String? = "",
    @SerializedName("totalbets")
    val totalbets: String? = "",
    @SerializedName("totals")
    val totals: Totals? = null,
    @SerializedName("totalvalidbetamt")
    val totalvalidbetamt: String? = "",
    @SerializedName("totalwin")
    val totalwin: String? = ""
)
