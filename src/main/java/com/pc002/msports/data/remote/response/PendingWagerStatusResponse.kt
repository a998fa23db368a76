/*
 * Reply wrapping the list of pending wager statuses, built on SBBaseResponse.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class PendingWagerStatusResponse(
    @SerializedName("PendingWagerStatusList")
    val pendingWagerStatusList: List<PendingWagerStatusList>,
) : SBBaseResponse()
