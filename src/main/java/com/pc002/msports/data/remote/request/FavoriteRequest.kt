/*
 * Request body naming a sport and, optionally, its event IDs, whose list may itself hold null
 * entries.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

data class FavoriteRequest(
    @SerializedName("SportId")
    val sportId: Int?,
    @SerializedName("EventIds")
    val eventIds: List<String?>?=null
):SBBaseDataRequest()
