/*
 * Gson reads the CompetitionCount JSON array into a list of CompetitionInfo.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class MatchResultCountResponse(
    @field:SerializedName("CompetitionCount")
    val data:List<CompetitionInfo>
): SBBaseResponse()
