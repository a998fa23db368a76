/*
 * Reply to a sport-config update, holding only an optional "msg" text.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SetSportConfigResponse(
    @SerializedName("msg") val message: String? = null
)
