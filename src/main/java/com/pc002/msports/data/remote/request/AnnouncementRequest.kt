/*
 * Request body that carries an optional selected time zone under the SelectedTimeZone key.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

data class AnnouncementRequest(
    @SerializedName("SelectedTimeZone")
    val timeZone: Int? = null,
) : SBBaseDataRequest()
