/*
 * Outright results reply: a nullable Competitions list on top of SBBaseResponse.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class OutrightResultResponse(
    @SerializedName("Competitions")
    val competition: List<Competition>?,
) : SBBaseResponse()
