/*
 * Generic envelope holding a status code, a message and a payload of caller-chosen type T.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class KzOddResponse<T>(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T? = null
)
