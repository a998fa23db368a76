/*
 * Gson maps the JSON value "0" to PENDING and "1" to NONE.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

enum class MaintenanceStatus {
    @SerializedName("0") PENDING,
    @SerializedName("1") NONE
}
