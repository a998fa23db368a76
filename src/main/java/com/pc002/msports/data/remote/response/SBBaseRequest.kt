/*
 * Envelope for an outgoing request, holding a url, a sign string and a typed payload.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * T must extend SBBaseDataRequest, and data may be null.
 */
data class SBBaseRequest<T : SBBaseDataRequest>(
    @SerializedName("url") var url: String = "",

    @SerializedName("sign") var sign: String = "",

    @SerializedName("data") var data: T?
)
