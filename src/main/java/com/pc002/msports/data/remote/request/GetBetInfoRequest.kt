/*
 * Request body for bet info on one wager type and its selections.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Selections default to an empty list rather than null.
 */
data class GetBetInfoRequest(
    @SerializedName("WagerType")
    val wagerType: Int,
    @SerializedName("WagerSelectionInfos")
    val wagerSelectionInfos: List<WagerSelectionInfos> = emptyList()
) : SBBaseDataRequest()
