/*
 * Sport settings read from the server as three nullable strings: order type, odds type and time
 * zone.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SportConfigResponse(
    @SerializedName("ordertype") val orderType: String? = null,
    @SerializedName("oddstype") val oddsType: String? = null,
    @SerializedName("timezone") val timeZone: String? = null
)
