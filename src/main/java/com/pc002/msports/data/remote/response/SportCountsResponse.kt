/*
 * Wraps the sc list of per-sport counts and extends SBBaseResponse.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SportCountsResponse(
    @SerializedName("sc") val sportCountResponse: List<SportCountResponse>
) : SBBaseResponse()
