/*
 * Top-level Gson reply for completed results, extending SBBaseResponse with the list of
 * Competitions.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class CompletedResultResponse(
    @SerializedName("Competitions")
    val competitions: List<Competitions>
) : SBBaseResponse()
