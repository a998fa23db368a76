/*
 * Carries one maintenance entry parsed by Gson: gpid, gpname, a MaintenanceStatus, and start and
 * end times kept as unparsed strings, all of them nullable.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaintenanceDetail(
    @SerializedName("gpid") val gpId: String? = null,
    @SerializedName("gpname") val gpName: String? = null,
    @SerializedName("status") val status: MaintenanceStatus? = null,
    @SerializedName("maintain_start") val maintainStart: String? = null,
    @SerializedName("maintain_end") val maintainEnd: String? = null
)
