/*
 * Payload type carried inside KzResponse for getMaintenance; every field is a nullable String, so
 * keys missing from the JSON leave that field null.
 */
package com.obraro.asynchttpclient.im_service.response

import com.google.gson.annotations.SerializedName

data class GameMaintenanceResponse(
    @SerializedName("gpid") val gpId: String? = null,
    @SerializedName("gpname") val gpName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("maintain_end") val maintainEnd: String? = null,
    @SerializedName("maintain_start") val maintainStart: String? = null
)
