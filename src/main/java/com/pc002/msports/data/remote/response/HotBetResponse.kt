/*
 * Gson-parsed sport entry holding its events, order number, sport id and name; each field may be
 * null, and so may each list element.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for this class.
 */
@Parcelize
data class HotBetResponse(
    @SerializedName("Events")
    val events: List<EventResponse?>?,
    @SerializedName("OrderNumber")
    val orderNumber: Int?,
    @SerializedName("SportId")
    val sportId: Int?,
    @SerializedName("SportName")
    val sportName: String?
) : Parcelable
