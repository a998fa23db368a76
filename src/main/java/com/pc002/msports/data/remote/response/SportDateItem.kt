/*
 * Groups per-sport counts under an event date string, defaulting to empty values.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SportDateItem (
    @SerializedName("EventDate") val eventDate: String = "",
    @SerializedName("Sports") val sportCountItems: List<SportCountItem> = listOf()
)
