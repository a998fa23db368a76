/*
 * Gson-decoded reply with optional error and message text; status comes from either "status" or
 * "StatusCode".
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("error")
    val error: String?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName(value = "status", alternate = ["StatusCode"])
    val status: Int?
)
