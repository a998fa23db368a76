/*
 * Request body for live stream info of one event; the eventIds property is sent under the singular
 * key EventId.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

data class LiveStreamInfoRequest (
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("EventId")
    val eventIds: String
): SBBaseDataRequest()
