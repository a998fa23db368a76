/*
 * Wraps a list of wager IDs as the WagerIds field of a request body.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

data class PendingWagerStatusRequest(
    @SerializedName("WagerIds")
    val wagers: List<String>
    ): SBBaseDataRequest()
