package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Request body for fetching events by bet category.
 *
 * `SelectedTimeZone` is nullable and left out of the payload when not set.
 */
data class GetEventByCategoryRequest(
    @SerializedName("BetCategories") val betCategories: List<Int> = emptyList(),
    @SerializedName("order") val order: Int,
    @SerializedName("SelectedTimeZone") val timeZone: Int? = null,
) : SBBaseDataRequest()
