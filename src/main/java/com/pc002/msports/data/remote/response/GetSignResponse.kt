package com.pc002.msports.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Api GetSign
 *
 */
data class GetSignResponse(
    @Expose
    val response: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("apiPath")
    val apiPath: String = "",
    @SerializedName("query")
    val query: String = "",
    @SerializedName("createdDate")
    val createdDate: Long = 0L,
    @SerializedName("updatedDate")
    val updatedDate: Long = 0L
)
