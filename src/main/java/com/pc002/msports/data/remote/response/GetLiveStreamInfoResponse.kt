/*
 * Holds a live stream info reply as Gson reads it: a nullable list of stream URLs, the server
 * time, a status code and text, and an optional time zone.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetLiveStreamInfoResponse(
    @SerializedName("LiveStreamingURLs")
    val liveStreamingURLs: List<LiveStreamingURLResponse>?,
    @SerializedName("SelectedTimeZone")
    val selectedTimeZone: String? = null,
    @SerializedName("ServerTime")
    val serverTime: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("StatusDesc")
    val statusDesc: String
)
