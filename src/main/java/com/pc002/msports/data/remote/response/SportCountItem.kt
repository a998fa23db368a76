/*
 * Holds a sport id and count parsed by Gson; id defaults to 1.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SportCountItem (
    @SerializedName("Id") val sportId: Int = 1,
    @SerializedName("Count") val sportCount: Int = 0
)
