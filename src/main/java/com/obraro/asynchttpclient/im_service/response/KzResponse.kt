/*
 * Generic reply envelope with a numeric status, a message and a typed data payload, all nullable.
 */
package com.obraro.asynchttpclient.im_service.response

import com.google.gson.annotations.SerializedName

data class KzResponse<T>(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null,
)
