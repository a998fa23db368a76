package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Request body for the delta bet-trade query.
 *
 * `Delta` is the sequence token sent to the server; `WagerIds` lists the wagers to query.
 */
data class GetDeltaBetTradeRequest(
    @SerializedName("Delta") val delta: String,
    @SerializedName("WagerIds") val wagerIds: List<String>,
) : SBBaseDataRequest()
