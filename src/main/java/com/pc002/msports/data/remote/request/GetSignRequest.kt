package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Request body for sign requests.
 * The single optional property is serialized under an empty name.
 */
data class GetSignRequest(
    @SerializedName("") val includeNextDay: Boolean? = null,
) : SBBaseDataRequest()
