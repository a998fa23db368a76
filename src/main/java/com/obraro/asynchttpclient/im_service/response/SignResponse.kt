/*
 * Gson-decoded reply of getSign; all three fields are nullable, and toSignModel keeps only
 * response and status.
 */
package com.obraro.asynchttpclient.im_service.response

import com.google.gson.annotations.SerializedName

data class SignResponse(
    @SerializedName("apiPath") val apiPath: String?,
    @SerializedName("response") val response: String?,
    @SerializedName("status") val status: String?
)
