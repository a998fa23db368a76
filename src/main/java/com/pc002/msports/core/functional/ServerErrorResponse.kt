/*
 * Holds an error body that Gson parses from the JSON keys code and msg, either of which may be
 * absent.
 */
package com.pc002.msports.core.functional

import com.google.gson.annotations.SerializedName

data class ServerErrorResponse (
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val message: String?
)
