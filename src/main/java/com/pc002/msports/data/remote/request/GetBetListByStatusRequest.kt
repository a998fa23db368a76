/*
 * Request body asking for bets with one status within a wager date range given as strings.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * The dates and status must always be passed, while timeZone may be left null.
 */
data class GetBetListByStatusRequest(
    @SerializedName("WagerDateFrom")
    val WagerDateFrom: String,
    @SerializedName("WagerDateTo")
    val WagerDateTo: String,
    @SerializedName("BetStatus")
    val BetStatus: Int,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int?=null
):SBBaseDataRequest()
