/*
 * Wraps a maintenance reply: a status string plus an optional MaintenanceDetail under the data
 * key.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaintenanceResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: MaintenanceDetail? = null
)
