/*
 * Gson request body asking for bet statements with one bet status inside an event date range; each
 * field is written under its annotated JSON key.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

data class GetStatementByStatusRequest(
    @SerializedName("EventDateFrom")
    val EventDateFrom: String,
    @SerializedName("EventDateTo")
    val EventDateTo: String,
    @SerializedName("BetStatus")
    val BetStatus: Int,
    @SerializedName("SelectedTimeZone")
    val timeZone: Int? = null,
): SBBaseDataRequest()
