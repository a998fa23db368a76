/*
 * Gson fills each competition's id, name and count from the JSON keys named above.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class CompetitionInfo(
    @SerializedName("CompetitionId") val id: String,
    @SerializedName("CompetitionName") val name: String,
    @SerializedName("Count") val count: Int
)
