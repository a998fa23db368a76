/*
 * One stream source entry with its priority, referrer, type and URL.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses, these fields are non-null and have no defaults.
 */
data class LiveStreamingURLResponse(

    @SerializedName("Priority")
    val priority: Int,
    @SerializedName("Referrer")
    val referrer: String,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Url")
    val url: String
)
