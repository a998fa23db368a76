/*
 * Gson model of one period's result, holding the home and away scores as strings, the outright
 * winner's ID and optional name, and a cancellation flag.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class ResultList(
    @SerializedName("PeriodId") val periodId: Int,
    @SerializedName("PeriodName") val periodName: String,
    @SerializedName("HomeScore") val homeScore: String,
    @SerializedName("AwayScore") val awayScore: String,
    @SerializedName("OutrightWinnerTeamID") val outrightWinnerTeamID: String,
    @SerializedName("OutrightWinnerTeamName") val outrightWinnerTeamName: String? = null,
    @SerializedName("IsCancelled") val isCancelled: Boolean
)
