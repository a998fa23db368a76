/*
 * Holds one sport's id, name and order number with its events, mapped from JSON by Gson; every
 * field may be null.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class PopularEventResponse (
    @SerializedName("Events" ) val events: List<EventResponse>?,
    @SerializedName("OrderNumber" ) val orderNumber : Int?,
    @SerializedName("SportId") val sportId: Int?,
    @SerializedName("SportName") val sportName: String?,
        )
