/*
 * Generic envelope that Gson fills from JSON. The typed payload sits in the nullable data field,
 * beside status, message, path, query and timestamps, each with a default.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class NeoBaseResponse<T>(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("apiPath")
    val apiPath: String = "",
    @SerializedName("query")
    val query: String = "",
    @SerializedName("createdDate")
    val createdDate: Long = 0,
    @SerializedName("updatedDate")
    val updatedDate: Long = 0,
    @SerializedName("data")
    val data: T? = null,
)
